// Stand-in for Pixelmon's default servers; no fetch.
package com.pixelmonmod.pixelmon.client;

public class DefaultServerList {
    private static boolean searching;
    public static void tryFetchDefaultServers(Runnable onComplete) { searching = true; }
}
