// Stand-in for an entry of the saved server list.
package com.pixelmonmod.pixelmon.client.gui.override.multiplayer;

public class CustomServerData {
    public final String name;
    public final String ip;
    public final boolean lan;

    public CustomServerData(String name, String ip, boolean lan) {
        this.name = name;
        this.ip = ip;
        this.lan = lan;
    }
}
