// Stand-in for a saved server.
package com.pixelmonmod.pixelmon.client.gui.override.multiplayer;

public class CustomServerData {
    public final String name, ip;

    public CustomServerData(String name, String ip, boolean lan) {
        this.name = name;
        this.ip = ip;
    }
}
