/*
 * Applies a frame update packet on the client. It pulls the position, NBT and two flags out of the
 * packet's private fields, syncs the block's VISIBLE and ATTACHED properties, then reloads the
 * frame's block entity from the NBT. It is reached from the packet mixin when a packet has no
 * sending player.
 */
package com.jalsabex.hodtweaks.client;

import com.anar4732.opf.BlockOPF;
import com.anar4732.opf.TEOPF;
import com.anar4732.opf.network.PacketOPFUpdate;

import java.lang.reflect.Field;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.network.NetworkEvent;

public class OPFClientHandler {

    public static void clientHandle(PacketOPFUpdate msg, Supplier<NetworkEvent.Context> ctx) {
        ClientWorld world = Minecraft.func_71410_x().field_71441_e;
        BlockPos pos = new BlockPos(0, 0, 0);
        CompoundNBT nbt = new CompoundNBT();
        boolean stitch = false;
        boolean visible = false;

        // Reads run in order and the first failure skips the rest, so earlier values stick and
        // later ones keep their defaults. For example, if "nbt" can't be found, pos is set but nbt
        // stays empty and both flags stay false.
        try {
            Field field = PacketOPFUpdate.class.getDeclaredField("pos");
            field.setAccessible(true);
            pos = (BlockPos) field.get(msg);
            field = PacketOPFUpdate.class.getDeclaredField("nbt");
            field.setAccessible(true);
            nbt = (CompoundNBT) field.get(msg);
            field = PacketOPFUpdate.class.getDeclaredField("stitch");
            field.setAccessible(true);
            stitch = (boolean) field.get(msg);
            field = PacketOPFUpdate.class.getDeclaredField("visible");
            field.setAccessible(true);
            visible = (boolean) field.get(msg);
        } catch (Exception e) {
            // keep the defaults if a field can't be read
        }

        // If anything other than a frame block entity is at pos, handling stops here, but the
        // packet is still marked handled.
        if (!(world.func_175625_s(pos) instanceof TEOPF)) {
            ctx.get().setPacketHandled(true);
            return;
        }
        TEOPF TE = (TEOPF) world.func_175625_s(pos);
        // The old size is captured before read replaces it, so updateBlocks can compare the old
        // and new dimensions.
        int oldSizeX = TE.sizeX;
        int oldSizeY = TE.sizeY;
        // Each property is written only when it differs from the packet, so an unchanged flag
        // causes no block state write.
        if (world.func_180495_p(pos).func_177229_b(BlockOPF.VISIBLE) != visible)
            world.func_180501_a(pos, world.func_180495_p(pos).func_206870_a(BlockOPF.VISIBLE, visible), 2);
        if (world.func_180495_p(pos).func_177229_b(BlockOPF.ATTACHED) != stitch)
            world.func_180501_a(pos, world.func_180495_p(pos).func_206870_a(BlockOPF.ATTACHED, stitch), 2);
        TE.read(nbt);
        TE.updateBlocks(oldSizeX, oldSizeY);
        TE.func_70296_d();
        ctx.get().setPacketHandled(true);
    }
}
