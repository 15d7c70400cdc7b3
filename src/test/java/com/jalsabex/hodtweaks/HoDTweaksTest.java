/*
 * Tests the mod's server-side jobs through the events and calls the game makes: the ballswap
 * command, campfires that block spawns, legendary spawner passes, battle experience, capture
 * combos and tooltip data. Each test gets a fresh server, two players with one Pokémon each, a
 * command dispatcher and a list of recorded combo increments. Helpers run a command or post an
 * event, then reduce what changed to a string, list or boolean that is compared with expected
 * values.
 */
package com.jalsabex.hodtweaks;

import static com.pixelmonmod.pixelmon.api.registries.PixelmonSpecies.*;
import static org.junit.jupiter.api.Assertions.*;

import bletch.pixelmoninformation.waila.PixelmonEntityWaila;

import com.jalsabex.hodtweaks.commands.BallSwapCommand;
import com.mojang.brigadier.CommandDispatcher;
import com.pixelmonmod.pixelmon.Pixelmon;
import com.pixelmonmod.pixelmon.api.command.PixelmonCommandUtils;
import com.pixelmonmod.pixelmon.api.config.PixelmonConfigProxy;
import com.pixelmonmod.pixelmon.api.events.battles.CatchComboEvent;
import com.pixelmonmod.pixelmon.api.events.spawning.SpawnEvent;
import com.pixelmonmod.pixelmon.api.pokemon.*;
import com.pixelmonmod.pixelmon.api.pokemon.item.pokeball.PokeBall;
import com.pixelmonmod.pixelmon.api.pokemon.species.Species;
import com.pixelmonmod.pixelmon.api.spawning.SpawnAction;
import com.pixelmonmod.pixelmon.api.storage.PlayerPartyStorage;
import com.pixelmonmod.pixelmon.battles.controller.*;
import com.pixelmonmod.pixelmon.battles.controller.participants.*;
import com.pixelmonmod.pixelmon.entities.npcs.*;
import com.pixelmonmod.pixelmon.entities.pixelmon.PixelmonEntity;
import com.pixelmonmod.pixelmon.enums.EnumNPCTutorType;
import com.pixelmonmod.pixelmon.init.registry.BlockRegistration;
import com.pixelmonmod.pixelmon.items.PokeBallItem;
import com.pixelmonmod.pixelmon.spawning.LegendarySpawner;
import com.pixelmonmod.pixelmon.storage.playerData.CaptureCombo;

import java.util.*;

import net.minecraft.block.*;
import net.minecraft.command.CommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.*;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.*;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import org.junit.jupiter.api.Test;

/** The mod's server-side jobs, through the mod as the game joins it. */
public class HoDTweaksTest {
    static {
        // Runs once when the class loads, so the mod is constructed and its listeners are in place
        // before any test posts an event.
        new HoDTweaks();
    }

    final MinecraftServer server = new MinecraftServer();
    final ServerPlayerEntity ash = new ServerPlayerEntity(server, "Ash");
    final ServerPlayerEntity misty = new ServerPlayerEntity(server, "Misty");
    final CommandDispatcher<CommandSource> dispatcher = new CommandDispatcher<>();
    final Pokemon pikachu = new Pokemon(PIKACHU);
    final Pokemon eevee = new Pokemon(EEVEE);
    final List<Integer> increments = new ArrayList<>();

    {
        // Index 0 is what the command calls slot 1, so "ballswap 1" targets Pikachu.
        new PlayerPartyStorage(ash).set(0, pikachu);
        // Eevee sits at index 1 of Misty's party, which the command calls slot 2.
        new PlayerPartyStorage(misty).set(1, eevee);
    }

    @Test
    void loadingTheModRegistersBallswap() {
        // Posting Forge's command-registration event with this dispatcher is how the mod's
        // constructor-time setup adds the command.
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
        assertTrue(dispatcher.commands.containsKey("ballswap"));
    }

    @Test
    void legendarySpawnerAlwaysMakesTwentyPasses() {
        // The argument given to the spawner does not change the result: twenty passes are
        // expected.
        assertEquals(20, new LegendarySpawner(8).getNumPasses());
    }

    String ballswap(String args) throws Exception {
        // The command runs with Ash as its source.
        dispatcher.execute("ballswap " + args, new CommandSource(ash));
        StringBuilder told = new StringBuilder();
        // Each message becomes one line, its colour then its text, and the list is cleared so the
        // next call reports only its own messages.
        ash.told.forEach(message -> told.append(message.color).append(' ').append(message.getString()).append('\n'));
        ash.told.clear();
        return told.toString();
    }

    @Test
    void ballswapSwapsTheBallForTheOneInHand() throws Exception {
        new BallSwapCommand(dispatcher);
        ash.mainHand = new ItemStack(new PokeBallItem(PokeBall.ULTRA_BALL), 3);
        misty.mainHand = new ItemStack(new PokeBallItem(PokeBall.ULTRA_BALL), 1);
        // Pikachu's ball becomes an Ultra Ball and Ash's stack of 3 drops to 2.
        assertEquals("GREEN Swapped out Pikachu from a Poké Ball to a Ultra Ball!\n", ballswap("1"));
        assertSame(PokeBall.ULTRA_BALL, pikachu.getBall());
        assertEquals(2, ash.mainHand.count);
        ash.creative = true;
        ballswap("1");
        // In creative mode the swap does not use up a ball, so the stack stays at 2.
        assertEquals(2, ash.mainHand.count);
        // Naming a player targets that player's party: slot 2 is Eevee, and the ball consumed is
        // the one in Misty's hand, taking her stack from 1 to 0.
        assertEquals("GREEN Swapped out Eevee from a Poké Ball to a Ultra Ball!\n", ballswap("Misty 2"));
        assertSame(PokeBall.ULTRA_BALL, eevee.getBall());
        assertEquals(0, misty.mainHand.count);
    }

    @Test
    void ballswapErrorsAreToldAndChangeNothing() throws Exception {
        new BallSwapCommand(dispatcher);
        ash.mainHand = new ItemStack(new PokeBallItem(PokeBall.ULTRA_BALL), 3);
        // No argument gives two messages, the general error and then the usage line.
        assertEquals("RED pixelmon.command.general.invalid\nRED /ballswap <slot>\n", ballswap(""));
        for (String slot : new String[] {"0", "7", "x"}) {
            // 0 and 7 lie outside the party slots and "x" is not a number; all three get the slot
            // error.
            assertEquals("RED pixelmon.command.pokeedit.slot\n", ballswap(slot));
        }
        // Ash's slot 2 is empty.
        assertEquals("RED pixelmon.command.partyslot.nothing\n", ballswap("2"));
        ash.mainHand = new ItemStack(new Item(), 3);
        assertEquals("RED Invalid Item in hand: Select a Pokeball!\n", ballswap("1"));
        assertSame(PokeBall.POKE_BALL, pikachu.getBall());
        // After every failed attempt, Pikachu keeps its Poké Ball and the stack keeps all 3 balls.
        assertEquals(3, ash.mainHand.count);
    }

    @Test
    void ballswapTabCompletesPlayersThenSlots() throws Exception {
        BallSwapCommand command = new BallSwapCommand(dispatcher);
        CommandSource source = new CommandSource(ash);
        // With no arguments, player names are offered; after one argument, Pixelmon's party slot
        // list itself is offered; after two, nothing.
        assertEquals(Arrays.asList("Ash", "Misty"), command.getTabCompletions(server, source, new String[0], null));
        assertSame(PixelmonCommandUtils.PARTY_SLOTS, command.getTabCompletions(server, source, new String[] {"1"}, null));
        assertNull(command.getTabCompletions(server, source, new String[] {"Misty", "1"}, null));
    }

    /** Posts a spawn at (-10, 70, -10) with a campfire at the offset, over the block. */
    static boolean spawnCancelled(Entity entity, Block below, int dx, int y, int dz) {
        World world = new World();
        // The campfire stands at (-10 + dx, y, -10 + dz) with the chosen block directly under it;
        // the spawn is always at (-10, 70, -10).
        BlockPos fire = new BlockPos(-10 + dx, y, -10 + dz);
        world.func_180501_a(fire.func_177977_b(), new BlockState(below), 3);
        world.addTileEntity(fire, new TileEntity(TileEntityType.field_222488_F));
        // The result is whether a listener cancelled the spawn event.
        return Pixelmon.EVENT_BUS.post(new SpawnEvent(null, new SpawnAction(entity, world, new BlockPos(-10, 70, -10))));
    }

    @Test
    void campfiresStopSpawnsByTheBlockBelow() {
        Block crystal = BlockRegistration.CRYSTAL_BLOCK.get();
        // A crystal block under a campfire 40 blocks away stops an ordinary Pikachu spawn.
        assertTrue(spawnCancelled(new PixelmonEntity(pikachu), crystal, -40, 64, 0));
        for (Species rare : new Species[] {MEWTWO, MEW}) {
            // Mewtwo and Mew are not stopped by the crystal block but are stopped by the other
            // block.
            assertFalse(spawnCancelled(new PixelmonEntity(new Pokemon(rare)), crystal, -40, 64, 0));
            assertTrue(spawnCancelled(new PixelmonEntity(new Pokemon(rare)), Blocks.field_150340_R, -40, 64, 0));
        }
    }

    @Test
    void campfireRangeEdges() {
        Entity entity = new PixelmonEntity(pikachu);
        Block crystal = BlockRegistration.CRYSTAL_BLOCK.get();
        // 45 along both axes gives a horizontal distance of 63.6, which is inside the range; 46
        // along both gives 65.1, which is outside.
        assertTrue(spawnCancelled(entity, crystal, 45, 64, 45), "corner, 63.6");
        assertFalse(spawnCancelled(entity, crystal, 46, 64, 46), "corner, 65.1");
        // Exactly 64 along one axis is still inside, so the limit lies between 64 and 65.1 and
        // includes 64.
        assertTrue(spawnCancelled(entity, crystal, 64, 64, 0), "row, 64");
        assertTrue(spawnCancelled(entity, crystal, 0, 64, -64), "column, 64");
        // This case is both 65 blocks out and far above the spawn, so it alone does not show which
        // of the two prevents the cancel.
        assertFalse(spawnCancelled(entity, Blocks.field_150340_R, 65, 200, 0), "65, high");
        assertFalse(spawnCancelled(entity, new Block(), 5, 64, 5), "another block");
        assertFalse(spawnCancelled(new Entity(), Blocks.field_150340_R, 5, 64, 5), "no Pokémon");
    }

    /** calcExp's experience, then awardExp's for the winner's Pokémon. */
    static List<Integer> experience(boolean raid) {
        BattleController battle = new BattleController(raid);
        PixelmonWrapper fainted = new PixelmonWrapper(battle, 30);
        PixelmonWrapper calculated = new PixelmonWrapper(battle, 20);
        Experience.calcExp(fainted, calculated, 1.5);
        BattleParticipant winner = new BattleParticipant();
        winner.pokemon.add(new PixelmonWrapper(battle, 20));
        // The second participant has no Pokémon; the expected value is read only from the winner's
        // one Pokémon.
        Experience.awardExp(Arrays.asList(winner, new BattleParticipant()), null, fainted);
        return Arrays.asList(calculated.exp, winner.pokemon.get(0).exp);
    }

    @Test
    void raidBattlesGiveExperienceAsOtherBattlesDo() {
        // 450 is 1.5 times the 300 that awardExp gives, matching the factor passed to calcExp.
        assertEquals(Arrays.asList(450, 300), experience(false));
        // A raid battle yields the same two values as a normal battle.
        assertEquals(experience(false), experience(true));
    }

    @SubscribeEvent
    public void onComboIncrement(CatchComboEvent.ComboIncrement event) {
        increments.add(event.combo);
    }

    static PlayerPartyStorage party(Species... captures) {
        // The party has no player; each species is fed to its combo in the order given.
        PlayerPartyStorage party = new PlayerPartyStorage(null);
        for (Species species : captures) {
            party.transientData.captureCombo.onCapture(null, species);
        }
        return party;
    }

    @Test
    void catchComboCountsByNationalDexNumber() {
        Pixelmon.EVENT_BUS.register(this);
        // The third capture is a separate Species object that shares dex number 25, yet it
        // continues the combo to 3.
        CaptureCombo combo = party(PIKACHU, PIKACHU, new Species(25, "Pikachu", false, false)).transientData.captureCombo;
        assertEquals(3, combo.getCurrentCombo());
        combo.onCapture(null, EEVEE);
        assertSame(EEVEE, combo.getCurrentSpecies());
        // Eevee restarts the count at 1, so the increments are 1, 2, 3, then 1.
        assertEquals(Arrays.asList(1, 2, 3, 1), increments);
    }

    @Test
    void catchComboIsKeptAcrossSaveAndLoad() {
        CompoundNBT nbt = party(PIKACHU, PIKACHU, PIKACHU, PIKACHU).writeToNBT(new CompoundNBT());
        // Four Pikachu captures are saved under the HoD_ keys as dex 25 and combo 4.
        assertEquals(Arrays.asList(25, 4), Arrays.asList(nbt.tags.get("HoD_ComboCurrentSpeciesDex"), nbt.tags.get("HoD_ComboCurrentCombo")));
        CaptureCombo restored = new PlayerPartyStorage(null).readFromNBT(nbt).transientData.captureCombo;
        assertEquals(4, restored.getCurrentCombo());
        // Loading resolves dex 25 back to the PIKACHU constant itself.
        assertSame(PIKACHU, restored.getCurrentSpecies());
    }

    @Test
    void catchComboSettingOffNoComboAndHalfSavedCombo() {
        // The combo setting is off only during the capture and is restored before the checks, so
        // later tests still see it on.
        PixelmonConfigProxy.getBattle().allowCatchCombo = false;
        PlayerPartyStorage party = party(PIKACHU);
        PixelmonConfigProxy.getBattle().allowCatchCombo = true;
        assertNull(party.transientData.captureCombo.getCurrentSpecies());
        CompoundNBT nbt = party.writeToNBT(new CompoundNBT());
        // With no combo species, nothing is written to the NBT.
        assertTrue(nbt.tags.isEmpty());
        // Only the dex key is written, without a combo count, and loading that gives no species.
        nbt.func_74768_a("HoD_ComboCurrentSpeciesDex", 25);
        assertNull(new PlayerPartyStorage(null).readFromNBT(nbt).transientData.captureCombo.getCurrentSpecies());
    }

    CompoundNBT tooltip(Entity entity) {
        CompoundNBT data = new CompoundNBT();
        // The data is gathered for Ash, with no world.
        new PixelmonEntityWaila().appendServerData(data, ash, null, entity);
        return data;
    }

    @Test
    void tooltipPokemonStatsAndNature() {
        for (int i = 0; i < 6; i++) {
            // Index order is HP, Attack, Defence, SpecialAttack, SpecialDefence, Speed, giving EVs
            // 0 to 50 in steps of 10 and IVs 0 to 5.
            pikachu.getEVs().values[i] = 10 * i;
            pikachu.getIVs().values[i] = i;
        }
        pikachu.setNature(Nature.MODEST);
        CompoundNBT data = tooltip(new PixelmonEntity(pikachu));
        // Copying into a TreeMap sorts the keys, so the expected text does not depend on the order
        // of the NBT map.
        assertEquals("{Attack=10, Defence=20, HP=0, SpecialAttack=30, SpecialDefence=40, Speed=50}{Attack=1, Defence=2, HP=0, SpecialAttack=3, SpecialDefence=4, Speed=5}",
                new TreeMap<>(((CompoundNBT) data.tags.get("evstore")).tags).toString() + new TreeMap<>(((CompoundNBT) data.tags.get("ivstore")).tags));
        assertEquals(Nature.MODEST.ordinal(), data.tags.get("nature"));
        // A Pokémon entity with no Pokémon adds no tags.
        assertTrue(tooltip(new PixelmonEntity(null)).tags.isEmpty());
    }

    Object npcName(Entity npc, String name) {
        // Only indexed NPCs get names per language; the tag is read back whatever the NPC type.
        if (npc instanceof IndexedNPCEntity) {
            ((IndexedNPCEntity) npc).names.put("en_us", "English " + name);
            ((IndexedNPCEntity) npc).names.put("fr_fr", name);
        }
        return tooltip(npc).tags.get("npcname");
    }

    @Test
    void tooltipNpcNames() {
        // With Ash's language set to French, indexed NPCs are expected to show their fr_fr name,
        // never the "English" one.
        ash.language = "fr_fr";
        NPCNurseJoy nurse = new NPCNurseJoy();
        nurse.textureIndex = 1;
        // Texture index 1 gives Nurse Joy's translation key, while 2 gives Doctor John's.
        assertEquals("gui.nursejoy.name", npcName(nurse, null));
        nurse.textureIndex = 2;
        assertEquals("gui.doctorjohn.name", npcName(nurse, null));
        NPCTutor tutor = new NPCTutor();
        assertEquals("Tutor", npcName(tutor, null));
        // A transfer tutor is named differently from the default tutor.
        tutor.tutorType = EnumNPCTutorType.TRANSFER_TUTOR;
        assertEquals("Transfer Tutor", npcName(tutor, null));
        assertEquals("Old Fisherman", npcName(new NPCFisherman(), null));
        assertEquals("Marchand", npcName(new NPCShopkeeper(), "Marchand"));
        assertEquals("Pierre", npcName(new NPCTrainer(), "Pierre"));
        assertEquals("Chen", npcName(new NPCChatting(), "Chen"));
        // A name that is only whitespace gives no npcname tag.
        assertNull(npcName(new NPCChatting(), " "));
        // A plain entity gets no tags at all.
        assertTrue(tooltip(new Entity()).tags.isEmpty());
    }
}
