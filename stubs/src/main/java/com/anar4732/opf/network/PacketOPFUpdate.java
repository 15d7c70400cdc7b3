// Stand-in for the frame update packet.
package com.anar4732.opf.network;

import com.anar4732.opf.*;

import java.util.function.Supplier;

import net.minecraft.block.BlockState;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.network.NetworkEvent;

public class PacketOPFUpdate implements IMessage<PacketOPFUpdate> {
    private final BlockPos pos;
    private final CompoundNBT nbt;
    private final boolean stitch, visible;

    public PacketOPFUpdate(TEOPF frame) {
        BlockState state = frame.func_195044_w();
        this.pos = frame.func_174877_v();
        this.nbt = frame.write(new CompoundNBT());
        this.stitch = state.func_177229_b(BlockOPF.ATTACHED);
        this.visible = state.func_177229_b(BlockOPF.VISIBLE);
    }

    /**
     * Only marks it handled; the frame mod's packet applies the sent frame data.
     */
    @Override
    public void handle(PacketOPFUpdate msg, Supplier<NetworkEvent.Context> ctx) { ctx.get().setPacketHandled(true); }
}
