/*
 * Tests the picture frame update packet, the frame texture's download cache and the frame
 * renderer, then Pixelmon's default-server fetch and its main-menu changes, building each game
 * object directly. Frames sit at one fixed position. The handle helper runs an update packet on
 * the server, or on the client when the world is the game's client world, and reports the target
 * frame's size, URL and block flags. OPFNetworkHandler's list of broadcasts is static, so setUp
 * empties it, and it points the game directory at this test's temporary folder, where frame
 * textures and servers.txt are written.
 */
package com.jalsabex.hodtweaks;

import static org.junit.jupiter.api.Assertions.*;

import com.anar4732.opf.*;
import com.anar4732.opf.client.*;
import com.anar4732.opf.network.*;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.pixelmonmod.pixelmon.client.ClientProxy;
import com.pixelmonmod.pixelmon.client.DefaultServerList;
import com.pixelmonmod.pixelmon.client.gui.ExtrasEditorScreen;
import com.pixelmonmod.pixelmon.client.gui.override.main.MainMenuModifier;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

import net.minecraft.block.BlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.*;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.Util;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.fml.network.NetworkEvent;

import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

/** Picture frames, on the server and the client, and Pixelmon's client screens. */
class ClientTest {
    /**
     * Both frames and the sender are placed relative to this position, so `away` is exactly the
     * sender's distance from the frame along x.
     */
    static final BlockPos POS = new BlockPos(3, 64, -7);
    static final String URL = "http://pictures.example/a.png";
    /**
     * What handle() reports once the big frame's data has reached the small frame: size, URL, then
     * the two block flags exactly as frame(world, true) sets them.
     */
    static final String BIG = "3x2 " + URL + " visible=true attached=false";
    /**
     * Static and shared by every test, which is why setUp clears it.
     */
    static final List<IMessage<?>> SENT = OPFNetworkHandler.SENT_TO_ALL_CLIENTS;
    /**
     * handle() compares a world with this game's field_71441_e to decide whether the packet
     * arrives on the client.
     */
    static final Minecraft GAME = Minecraft.func_71410_x();
    /**
     * Counts completed default-server fetches; one test reads it after each of three fetches, so
     * it accumulates within a test (0, then 1, then still 1).
     */
    final AtomicInteger completed = new AtomicInteger();
    /**
     * Zero unless a test sets it, so by default the sender stands at POS itself.
     */
    double away;
    @TempDir
    Path cache;

    /** A visible, unattached 3 x 2 frame showing URL, or a hidden, attached 1 x 1 frame showing nothing. */
    static TEOPF frame(World world, boolean big) {
        // Flag 3 is Minecraft's block-update plus send-to-clients. The two frames differ in every
        // reported part (size, URL, both flags), so a partly applied update would show in the
        // description.
        world.func_180501_a(POS, new BlockState(new BlockOPF()).func_206870_a(BlockOPF.VISIBLE, big).func_206870_a(BlockOPF.ATTACHED, !big), 3);
        TEOPF frame = new TEOPF();
        world.addTileEntity(POS, frame);
        frame.sizeX = big ? 3 : 1;
        frame.sizeY = big ? 2 : 1;
        frame.setUrl(big ? URL : "");
        return frame;
    }

    /** Handles the packet (by default the big frame's) from a player `away` from the frame, or on the client; describes the small frame there. */
    String handle(IMessage<?> packet, World world, boolean withFrame) {
        // Without a frame nothing is placed at POS, so the result is String.valueOf(null), the
        // text "null".
        TEOPF frame = withFrame ? frame(world, false) : null;
        ServerPlayerEntity sender = new ServerPlayerEntity(new MinecraftServer(), "Ash");
        sender.field_70170_p = world;
        // With away = 9 the sender stands at x = 12 against the frame's 3, while y and z match
        // POS.
        sender.x = 3 + away;
        sender.y = 64;
        sender.z = -7;
        // A null sender is how the client side is signalled; on any other world the server player
        // is the sender.
        NetworkEvent.Context context = new NetworkEvent.Context(world == GAME.field_71441_e ? null : sender);
        // By default the packet is built from a big frame in a separate World, so it carries the
        // big frame's data to the same position where this world's small frame stands. A passed-in
        // packet, such as a recorded broadcast, is replayed as given.
        PacketOPFUpdate update = packet == null ? new PacketOPFUpdate(frame(new World(), true)) : (PacketOPFUpdate) packet;
        update.handle(update, () -> context);
        // The context must be marked handled even when the handler ends up changing nothing.
        assertTrue(context.packetHandled);
        BlockState state = world.func_180495_p(POS);
        // Reads the small frame's fields and the block state at POS in the target world, for
        // example "1x1  visible=false attached=true" when the packet was not applied.
        return frame == null ? String.valueOf(world.func_175625_s(POS)) : frame.sizeX + "x" + frame.sizeY + " " + frame.url
                + " visible=" + state.func_177229_b(BlockOPF.VISIBLE) + " attached=" + state.func_177229_b(BlockOPF.ATTACHED);
    }

    @BeforeEach
    void setUp() {
        SENT.clear();
        // Must be set before any frame is built, because TEOPF.setUrl derives the texture cache
        // file from the game directory.
        GAME.gameDir = cache.toFile();
    }

    @Test
    void serverAppliesPacketAndBroadcasts() {
        assertEquals(BIG, handle(null, new World(), true));
        assertEquals(1, SENT.size());
        // Replays the one broadcast on another server world with a fresh small frame, showing the
        // broadcast carries the same data as the original packet.
        assertEquals(BIG, handle(SENT.get(0), new World(), true));
    }

    @Test
    void clientAppliesPacketAndSendsNothing() {
        // On the client world the update is still applied but nothing is broadcast.
        assertEquals(BIG, handle(null, GAME.field_71441_e, true));
        assertTrue(SENT.isEmpty());
    }

    @Test
    void packetFromBeyondReachChangesNothing() {
        // Nine blocks along x puts the sender beyond reach, so the small frame keeps its own size,
        // empty URL and flags.
        away = 9;
        assertEquals("1x1  visible=false attached=true", handle(null, new World(), true));
        assertTrue(SENT.isEmpty());
    }

    @Test
    void packetForNoFrameChangesNothing() {
        assertEquals("null", handle(null, new World(), false));
        assertTrue(SENT.isEmpty());
    }

    static byte[] png(int width, int height) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // A new TYPE_INT_RGB image is all black, so pictures are told apart only by their width
        // and height.
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", out);
        return out.toByteArray();
    }

    /** Loads the texture into the cache file named, then waits for the download and for the game thread. */
    DownloadingTextureExtended load(String url, String file) throws Exception {
        DownloadingTextureExtended texture = new DownloadingTextureExtended(cache.resolve(file).toFile(), url, null);
        texture.load(null);
        // Joining an empty task first on Util's executor and then on the game thread is what gives
        // load's queued work the chance to finish before the texture is inspected.
        CompletableFuture.runAsync(() -> { }, Util.func_215072_e()).join();
        CompletableFuture.runAsync(() -> { }, GAME).join();
        return texture;
    }

    @Test
    void textureDownloadsOnceThenComesFromTheCache() throws Exception {
        byte[] picture = png(3, 2);
        StringBuilder requests = new StringBuilder();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Every request path is appended to the log, so the log ends with "/a.png" exactly
            // when the current request is for /a.png; anything else gets a 404.
            boolean found = requests.append(exchange.getRequestURI().getPath()).toString().endsWith("/a.png");
            // A length of -1 tells HttpServer there is no response body.
            exchange.sendResponseHeaders(found ? 200 : 404, found ? picture.length : -1);
            exchange.getResponseBody().write(found ? picture : new byte[0]);
            exchange.close();
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        DownloadingTextureExtended downloaded = load(base + "/a.png", "a");
        assertEquals("3x2", downloaded.image.width + "x" + downloaded.image.height);
        assertArrayEquals(picture, Files.readAllBytes(cache.resolve("a")));
        assertTrue(load(base + "/a.png", "a").loaded);
        DownloadingTextureExtended missing = load(base + "/b.png", "b");
        // A 404 leaves the texture neither loaded nor marked as failed.
        assertFalse(missing.loaded || missing.error);
        // Exactly two requests were made, /a.png then /b.png, so the second /a.png load came from
        // the cache.
        assertEquals("/a.png/b.png", requests.toString());
        server.stop(0);
        // With the server stopped and a fresh cache file "c", the download fails and the error
        // flag is set.
        assertTrue(load(base + "/a.png", "c").error);
    }

    @Test
    void rendererDrawsTheFrameAndItsState() throws Exception {
        // The picture is written to opf-cache/<hex hash of URL>.png, the path setUrl builds under
        // the game directory, so rendering finds it without any download.
        Files.write(Files.createDirectories(cache.resolve("opf-cache")).resolve(Integer.toHexString(URL.hashCode()) + ".png"), png(2, 3));
        TEOPF frame = frame(new World(), true);
        frame.sizeX = 2;
        frame.sizeY = 3;
        frame.flippedX = true;
        TileEntityRendererDispatcher dispatcher = new TileEntityRendererDispatcher();
        TEOPFRenderer renderer = new TEOPFRenderer(dispatcher);
        IRenderTypeBuffer buffer = new IRenderTypeBuffer();
        // The arguments are partial ticks 0, combined light 15 and overlay 0.
        renderer.render(frame, 0, new MatrixStack(), buffer, 15, 0);
        assertTrue(frame.textureWorker.loaded);
        assertSame(frame.textureLocation, buffer.type.texture);
        StringBuilder vertices = new StringBuilder();
        for (float[] vertex : buffer.builder.vertices) {
            // The builder stores {x, y, z, u, v}; only x, y, u and v are printed.
            vertices.append(String.format("(%.0f,%.0f u%.0f v%.0f)", vertex[0], vertex[1], vertex[3], vertex[4]));
        }
        // One quad: x spans the frame's width of 2 and y its height of 3, and v is 1 at y = 0 and
        // 0 at y = 3, so the image's top row is drawn at the top.
        assertEquals("(0,0 u0 v1)(2,0 u1 v1)(2,3 u1 v0)(0,3 u0 v0)", vertices.toString());
        // With the picture loaded, no status text is drawn.
        assertTrue(dispatcher.func_147548_a().drawn.isEmpty());
        // A worker with no cache file that has not loaded makes the next render draw the loading
        // text; setting its error flag makes the following render draw the error text.
        frame.textureWorker = new DownloadingTextureExtended(null, URL, frame.textureLocation);
        renderer.render(frame, 0, new MatrixStack(), buffer, 15, 0);
        frame.textureWorker.error = true;
        renderer.render(frame, 0, new MatrixStack(), buffer, 15, 0);
        assertEquals("{Still Loading...=8453920, Error=16711680}", dispatcher.func_147548_a().drawn.toString());
    }

    /** The saved servers after a fetch, then how often a fetch completed. */
    String fetchDefaultServers(Path gameDir) throws Exception {
        GAME.gameDir = gameDir.toFile();
        // The callback counts completed fetches; the saved list is read back from the same
        // directory.
        DefaultServerList.tryFetchDefaultServers(completed::incrementAndGet);
        File saved = gameDir.resolve("servers.txt").toFile();
        // A missing servers.txt gives an empty string, so the result is just " " followed by the
        // count.
        return (saved.exists() ? Files.readAllLines(saved.toPath()) : "") + " " + completed.get();
    }

    @Test
    void defaultServerIsAddedToAnEmptyListOnce(@TempDir Path used, @TempDir Path empty) throws Exception {
        Files.write(used.resolve("servers.txt"), Arrays.asList("Home\thome.example"));
        // A list that already holds a server is left unchanged, and the callback does not run.
        assertEquals("[Home\thome.example] 0", fetchDefaultServers(used));
        // An empty game directory gets the default server written, and the callback runs once.
        assertEquals("[Pixelmon Server\tplay.server.example] 1", fetchDefaultServers(empty));
        Files.delete(empty.resolve("servers.txt"));
        // After servers.txt is deleted, a second fetch writes nothing and the count stays 1, so
        // the default is added only once.
        assertEquals(" 1", fetchDefaultServers(empty));
    }

    @Test
    void mainMenuLayoutAndButtons() {
        MainMenuScreen menu = new MainMenuScreen();
        // The menu is 400 wide; both original buttons are 200 wide at x = 100, which centres them.
        menu.field_230708_k_ = 400;
        menu.widgets.add(new Button(100, 96, 200, 20, new TranslationTextComponent("menu.singleplayer"), button -> { }));
        menu.widgets.add(new Button(100, 120, 200, 20, new TranslationTextComponent("menu.multiplayer"), button -> { }));
        new MainMenuModifier().onPreRender(new GuiScreenEvent.InitGuiEvent.Post(menu));
        StringBuilder layout = new StringBuilder();
        for (Widget widget : menu.widgets) {
            layout.append(String.format("%s %s %d,%d %dx%d; ", widget.getClass().getSimpleName(), widget.message.key,
                    widget.field_230690_l_, widget.field_230691_m_, widget.width, widget.height));
        }
        // The two 200-wide buttons are narrowed to 98 and share the first row at y = 96 (100 + 98
        // leaves a 4-pixel gap before 202). Multiplayer moves up from 100,120 to 202,96, and the
        // Pixelmon and Discord buttons fill the second row at y = 120.
        assertEquals("Button menu.singleplayer 100,96 98x20; Button menu.multiplayer 202,96 98x20; "
                + "ButtonWithIcon menu.pixelmon 100,120 98x20; DiscordButton menu.discord 202,120 98x20; ", layout.toString());
        assertEquals("Main Menu (%v)", ClientProxy.getRichPresence().state);
        assertFalse(ClientProxy.getRichPresence().acknowledgedServer);

        ((Button) menu.widgets.get(2)).onPress();
        assertInstanceOf(ExtrasEditorScreen.class, GAME.currentScreen);
        // The Discord button is pressed twice, declining the link and then accepting it.
        for (boolean yes : new boolean[] {false, true}) {
            ((Button) menu.widgets.get(3)).onPress();
            ConfirmOpenLinkScreen confirm = (ConfirmOpenLinkScreen) GAME.currentScreen;
            confirm.callback.accept(yes);
            assertSame(menu, GAME.currentScreen);
            // Either answer returns to the menu; only an accepted link is opened, and declining
            // leaves nothing opened.
            assertEquals(yes ? confirm.link : null, Util.func_110647_a().opened);
        }
        assertEquals("https://chat.example/invite", Util.func_110647_a().opened);
    }
}
