// Stand-in for Minecraft's utilities; opens no link.
package net.minecraft.util;

import java.util.concurrent.*;

public class Util {
    private static final ExecutorService BACKGROUND = daemonThread("Worker-Main");
    private static final OS OS = new OS();

    public static ExecutorService daemonThread(String name) {
        return Executors.newSingleThreadExecutor(task -> {
            Thread thread = new Thread(task, name);
            thread.setDaemon(true);
            return thread;
        });
    }

    /**
     * One thread here, while Minecraft sizes this worker pool by processor count.
     */
    public static Executor func_215072_e() { return BACKGROUND; }
    public static OS func_110647_a() { return OS; }

    public static class OS {
        public String opened;
        public void func_195640_a(String url) { opened = url; }
    }
}
