/*
 * Replaces the server-side data step of the Pixelmon entity tooltip provider: code injected at the
 * head of appendServerData fills the outgoing compound tag itself and then cancels, so the
 * target's own body is skipped. For a Pixelmon entity it writes the EV store, the IV store and the
 * nature. For an NPC it works out a display name through a chain of type checks and writes it only
 * when one was found.
 */
package com.jalsabex.hodtweaks.mixin.pixinfo;

import bletch.pixelmoninformation.utils.StringUtils;
import bletch.pixelmoninformation.waila.PixelmonEntityWaila;

import com.pixelmonmod.pixelmon.api.pokemon.Nature;
import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.api.pokemon.stats.EVStore;
import com.pixelmonmod.pixelmon.api.pokemon.stats.IVStore;
import com.pixelmonmod.pixelmon.entities.npcs.IndexedNPCEntity;
import com.pixelmonmod.pixelmon.entities.npcs.NPCChatting;
import com.pixelmonmod.pixelmon.entities.npcs.NPCEntity;
import com.pixelmonmod.pixelmon.entities.npcs.NPCFisherman;
import com.pixelmonmod.pixelmon.entities.npcs.NPCNurseJoy;
import com.pixelmonmod.pixelmon.entities.npcs.NPCQuestGiver;
import com.pixelmonmod.pixelmon.entities.npcs.NPCRelearner;
import com.pixelmonmod.pixelmon.entities.npcs.NPCShopkeeper;
import com.pixelmonmod.pixelmon.entities.npcs.NPCTrader;
import com.pixelmonmod.pixelmon.entities.npcs.NPCTrainer;
import com.pixelmonmod.pixelmon.entities.npcs.NPCTutor;
import com.pixelmonmod.pixelmon.entities.pixelmon.PixelmonEntity;
import com.pixelmonmod.pixelmon.enums.EnumNPCTutorType;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(PixelmonEntityWaila.class)
public abstract class MixinPixelmonEntityWaila {
    /**
     * These shadowed statics are the target class's own key constants; the tags written here must
     * use these exact keys or the reading side would not find them.
     */
    @Shadow private static String NBT_TAG_EVSTORE;
    @Shadow private static String NBT_TAG_IVSTORE;
    @Shadow private static String NBT_TAG_NATURE;
    @Shadow private static String NBT_TAG_NPCNAME;

    /**
     * cancellable is required because the method ends by calling ci.cancel().
     */
    @Inject(at = @At("HEAD"), method = "Lbletch/pixelmoninformation/waila/PixelmonEntityWaila;appendServerData(Lnet/minecraft/nbt/CompoundNBT;Lnet/minecraft/entity/player/ServerPlayerEntity;Lnet/minecraft/world/World;Lnet/minecraft/entity/Entity;)V", remap = false, cancellable = true)
    public void fixAppendServerData(CompoundNBT data, ServerPlayerEntity player, World world, Entity entity, CallbackInfo ci) {
        if (entity instanceof PixelmonEntity) {
            PixelmonEntity pixelmon = (PixelmonEntity)entity;

            Pokemon pokemon = pixelmon.getPokemon();
            // With no Pokemon attached, none of the three Pokemon keys is written.
            if (pokemon != null) {
                CompoundNBT evTag = new CompoundNBT();
                EVStore evStore = pokemon.getEVs();
                evStore.writeToNBT(evTag);

                CompoundNBT ivTag = new CompoundNBT();
                IVStore ivStore = pokemon.getIVs();
                ivStore.writeToNBT(ivTag);

                Nature nature = pokemon.getNature();

                data.func_218657_a(NBT_TAG_EVSTORE, evTag);
                data.func_218657_a(NBT_TAG_IVSTORE, ivTag);
                // The nature is stored as its enum ordinal, so whatever reads this key must map it
                // back through the same Nature constant order.
                data.func_74768_a(NBT_TAG_NATURE, nature.ordinal());
            }
        }

        if (entity instanceof NPCEntity) {
            String langCode = player.getLanguage();
            // The empty start means no NPC type has matched yet; each later matching check
            // overwrites the value, so an entity matching several types gets the name from the
            // last matching check.
            String npcName = "";

            if (entity instanceof NPCFisherman) {
                npcName = "Old Fisherman";
            }

            if (entity instanceof NPCNurseJoy) {
                NPCNurseJoy entityNPC = (NPCNurseJoy)entity;
                // Texture index 1 selects the nurse key and any other index selects the doctor
                // key; the key is then turned into a plain string through a translation component.
                String nameKey = entityNPC.getTextureIndex() == 1 ? "gui.nursejoy.name"
                        : "gui.doctorjohn.name";
                npcName = new TranslationTextComponent(nameKey).getString();
            }

            if (entity instanceof NPCQuestGiver) {
                NPCQuestGiver entityNPC = (NPCQuestGiver)entity;
                npcName = entityNPC.getName(langCode);
            }

            if (entity instanceof NPCRelearner) {
                npcName = "Move Relearner";
            }

            if (entity instanceof NPCShopkeeper) {
                NPCShopkeeper entityNPC = (NPCShopkeeper)entity;
                npcName = entityNPC.getShopkeeperName(langCode);
            }

            if (entity instanceof NPCTrader) {
                npcName = "Trader";
            }

            if (entity instanceof NPCTrainer) {
                NPCTrainer entityNPC = (NPCTrainer)entity;
                npcName = entityNPC.getName(langCode);
            }

            if (entity instanceof NPCTutor) {
                NPCTutor entityNPC = (NPCTutor)entity;
                npcName = entityNPC.getTutorType() == EnumNPCTutorType.TUTOR ? "Tutor" : "Transfer Tutor";
            }

            // NPCChatting and IndexedNPCEntity are fallbacks, asked only when every earlier check
            // left the name null or whitespace.
            if (StringUtils.isNullOrWhitespace(npcName) && entity instanceof NPCChatting) {
                NPCChatting entityNPC = (NPCChatting)entity;
                npcName = entityNPC.getName(langCode);
            }

            if (StringUtils.isNullOrWhitespace(npcName) && entity instanceof IndexedNPCEntity) {
                IndexedNPCEntity entityNPC = (IndexedNPCEntity)entity;
                npcName = entityNPC.getName(langCode);
            }

            // A blank name leaves the NPC key absent rather than writing an empty string.
            if (!StringUtils.isNullOrWhitespace(npcName)) {
                data.func_74778_a(NBT_TAG_NPCNAME, npcName);
            }
        }

        // Cancelling on every path, including for entities that are neither Pixelmon nor NPC,
        // means the target's original appendServerData never runs.
        ci.cancel();
    }
}
