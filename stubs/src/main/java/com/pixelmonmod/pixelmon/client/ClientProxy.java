// Stand-in for Pixelmon's client proxy.
package com.pixelmonmod.pixelmon.client;

public class ClientProxy {
    private static final RichPresence RICH_PRESENCE = new RichPresence();
    public static RichPresence getRichPresence() { return RICH_PRESENCE; }

    public static class RichPresence {
        public long startTime;
        public String state;
        public boolean acknowledgedServer = true;
        public void resetTime() { startTime = System.currentTimeMillis(); }
        public void setState(String state, boolean withVersion) { this.state = state; }
        public void setAcknowledgedServer(boolean acknowledgedServer) { this.acknowledgedServer = acknowledgedServer; }
    }
}
