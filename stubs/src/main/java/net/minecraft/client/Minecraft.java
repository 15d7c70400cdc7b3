// Stand-in for the game client.
package net.minecraft.client;

import java.io.File;
import java.net.Proxy;
import java.util.concurrent.*;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.util.Util;

public class Minecraft implements Executor {
    private static final Minecraft INSTANCE = new Minecraft();
    private final ExecutorService gameThread = Util.daemonThread("Render thread");
    /**
     * The world is never null here, while Minecraft leaves it null when no world is loaded.
     */
    public ClientWorld field_71441_e = new ClientWorld();
    public Screen currentScreen;
    public File gameDir = new File(".");
    public static Minecraft func_71410_x() { return INSTANCE; }
    public Proxy func_110437_J() { return Proxy.NO_PROXY; }
    public void func_147108_a(Screen screen) { currentScreen = screen; }

    @Override
    public void execute(Runnable task) { gameThread.execute(task); }
}
