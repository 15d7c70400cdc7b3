// Stand-in for Pixelmon's default server list, which its own body fetches from the network; that fetch is not rebuilt.
package com.pixelmonmod.pixelmon.client;

public class DefaultServerList {
    private static boolean searching;
    public static void tryFetchDefaultServers(Runnable onComplete) { searching = true; }
}
