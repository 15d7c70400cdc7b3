// Stand-in for the frame mod's network: keeps what it sends.
package com.anar4732.opf.network;

import java.util.*;

public class OPFNetworkHandler {
    public static final List<IMessage<?>> SENT_TO_ALL_CLIENTS = new ArrayList<>();
    public static void sendToAllClients(IMessage<?> message) { SENT_TO_ALL_CLIENTS.add(message); }
}
