// Stand-in for the tooltip mod's entity data.
package bletch.pixelmoninformation.waila;

import com.pixelmonmod.pixelmon.entities.pixelmon.PixelmonEntity;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.world.World;

public class PixelmonEntityWaila {
    private static String NBT_TAG_EVSTORE = "evstore";
    private static String NBT_TAG_IVSTORE = "ivstore";
    private static String NBT_TAG_NATURE = "nature";
    private static String NBT_TAG_NPCNAME = "npcname";

    public void appendServerData(CompoundNBT data, ServerPlayerEntity player, World world, Entity entity) {
        if (entity instanceof PixelmonEntity) { data.func_74768_a(NBT_TAG_NATURE, ((PixelmonEntity) entity).getPokemon().getNature().ordinal()); }
    }
}
