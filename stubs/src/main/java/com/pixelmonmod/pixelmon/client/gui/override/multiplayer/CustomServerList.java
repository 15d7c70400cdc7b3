// Stand-in for the saved server list: "name<TAB>address" lines.
package com.pixelmonmod.pixelmon.client.gui.override.multiplayer;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

import net.minecraft.client.Minecraft;

public class CustomServerList {
    private final File file;
    private final List<String> servers = new ArrayList<>();

    public CustomServerList(Minecraft minecraft) {
        file = new File(minecraft.gameDir, "servers.txt");
        try {
            if (file.isFile()) {
                servers.addAll(Files.readAllLines(file.toPath()));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int func_78856_c() { return servers.size(); }

    public void add(CustomServerData server) { servers.add(server.name + "\t" + server.ip); }

    public void func_78855_b() {
        try {
            Files.write(file.toPath(), servers);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
