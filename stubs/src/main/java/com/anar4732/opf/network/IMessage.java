// Stand-in for the frame mod's message.
package com.anar4732.opf.network;

import java.util.function.Supplier;

import net.minecraftforge.fml.network.NetworkEvent;

public interface IMessage<T> {
    void handle(T msg, Supplier<NetworkEvent.Context> ctx);
}
