// Stand-in for the frame mod's network: the network is not rebuilt, so it keeps what it sends.
package com.anar4732.opf.network;

import java.util.ArrayList;
import java.util.List;

public class OPFNetworkHandler {
    public static final List<IMessage<?>> SENT_TO_ALL_CLIENTS = new ArrayList<>();
    public static void sendToAllClients(IMessage<?> message) { SENT_TO_ALL_CLIENTS.add(message); }
}
