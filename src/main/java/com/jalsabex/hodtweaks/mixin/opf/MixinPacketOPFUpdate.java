/*
 * Takes over the frame mod's update packet handler. A packet with no sending player is passed to
 * OPFClientHandler. A packet from a player is read through reflection and dropped unless a frame
 * block entity is within reach at its position. Otherwise it is applied to the server world and
 * rebroadcast to every client.
 */
package com.jalsabex.hodtweaks.mixin.opf;

import com.anar4732.opf.BlockOPF;
import com.anar4732.opf.TEOPF;
import com.anar4732.opf.network.IMessage;
import com.anar4732.opf.network.OPFNetworkHandler;
import com.anar4732.opf.network.PacketOPFUpdate;
import com.jalsabex.hodtweaks.client.OPFClientHandler;

import java.lang.reflect.Field;
import java.util.Objects;
import java.util.function.Supplier;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.network.NetworkEvent;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(PacketOPFUpdate.class)
abstract class MixinPacketOPFUpdate implements IMessage<PacketOPFUpdate>{

    @Inject(at = @At("HEAD"), method = "Lcom/anar4732/opf/network/PacketOPFUpdate;handle(Lcom/anar4732/opf/network/PacketOPFUpdate;Ljava/util/function/Supplier;)V", remap = false, cancellable = true)
    private void fixHandle(PacketOPFUpdate msg, Supplier<NetworkEvent.Context> ctx, CallbackInfo ci) {
        // A null sender marks client-side receipt. DistExecutor runs the client handler only on
        // the client distribution.
        if (ctx.get().getSender() == null) {
            DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> OPFClientHandler.clientHandle(msg,ctx));
            ci.cancel();
            return;
        }
        World world = Objects.requireNonNull(ctx.get().getSender()).field_70170_p;
        BlockPos pos = new BlockPos(0, 0, 0);
        CompoundNBT nbt = new CompoundNBT();
        boolean stitch = false;
        boolean visible = false;

        // Uses the same field order and fallback as the client handler: a failed lookup stops the
        // reads and leaves the remaining defaults.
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
        } catch (Exception ignored) {}

        // The reach test uses squared distance to the block centre, so 64 allows 8 blocks. A
        // player 9 blocks away on x gives 81, and the packet is dropped but still marked handled.
        if (!(world.func_175625_s(pos) instanceof TEOPF) || ctx.get().getSender().func_70092_e(pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5, pos.func_177952_p() + 0.5) > 64) {
            ctx.get().setPacketHandled(true);
            ci.cancel();
            return;
        }
        TEOPF TE = (TEOPF) world.func_175625_s(pos);
        // Old sizes are saved before read overwrites them, so updateBlocks can react to a resize.
        int oldSizeX = TE.sizeX;
        int oldSizeY = TE.sizeY;
        if (world.func_180495_p(pos).func_177229_b(BlockOPF.VISIBLE) != visible)
            world.func_180501_a(pos, world.func_180495_p(pos).func_206870_a(BlockOPF.VISIBLE, visible), 2);
        if (world.func_180495_p(pos).func_177229_b(BlockOPF.ATTACHED) != stitch)
            world.func_180501_a(pos, world.func_180495_p(pos).func_206870_a(BlockOPF.ATTACHED, stitch), 2);
        TE.read(nbt);
        TE.updateBlocks(oldSizeX, oldSizeY);
        TE.func_70296_d();
        // On the server, a fresh packet built from the updated block entity goes to all clients,
        // which take the null-sender path.
        if (!world.func_201670_d())
            OPFNetworkHandler.sendToAllClients(new PacketOPFUpdate(TE));
        ctx.get().setPacketHandled(true);
        // Cancelling stops the original handler from also running.
        ci.cancel();
    }

}
