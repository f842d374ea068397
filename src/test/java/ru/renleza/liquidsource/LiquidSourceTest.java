/*
 * Runs the client through the scripted game in Main. startGame writes a config file with a null
 * lava section, then calls start() to run the "client" entrypoints and build a small world with a
 * player. Each test then advances ticks and renders a frame with play() or press(), and checks the
 * gizmos collected in Gizmos.DRAWN and the HUD texts returned. All tests share one static world,
 * player, config and toggle key. Every test that changes CONFIG, a hand item or a block puts it
 * back, because JUnit does not promise any test order.
 */
package ru.renleza.liquidsource;

import static net.minecraft.client.main.Main.*;
import static org.junit.jupiter.api.Assertions.*;
import static ru.renleza.liquidsource.LiquidSourceClient.CONFIG;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import com.google.gson.Gson;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.gizmos.GizmoStyle;
import net.minecraft.gizmos.Gizmos;
import net.minecraft.gizmos.Gizmos.Cuboid;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import ru.renleza.liquidsource.config.LiquidSourceConfig;

class LiquidSourceTest {

    /**
     * Resolved against the working directory, matching the config/<name>.json path the serializer
     * builds from the config name liquidsource.
     */
    static final Path FILE = Path.of("config", "liquidsource.json");
    /**
     * Water source placed by start(); the block at x -1 is another source and the one at x 1 is
     * flowing water.
     */
    static final BlockPos WATER = new BlockPos(0, 0, 2);
    /**
     * Translucent stroke-and-fill styles of width 2 expected for water and lava sources; LAVA is
     * the lava source start() puts at (0, 0, -3).
     */
    static final GizmoStyle WATER_STYLE = GizmoStyle.strokeAndFill(0x8000FFFF, 2f, 0x8000FFFF);
    static final Cuboid LAVA = new Cuboid(new BlockPos(0, 0, -3), GizmoStyle.strokeAndFill(0x80FF0000, 2f, 0x80FF0000));
    /**
     * The file as it stood right after start(), before any test changed the config.
     */
    static LiquidSourceConfig saved;
    static Level level;

    @BeforeAll
    static void startGame() throws Exception {
        Files.createDirectories(FILE.getParent());
        // Written before start() so the first load meets a lava section set to null.
        Files.writeString(FILE, "{\"lava\": null}");
        start();
        saved = read();
        // Read only after start(), because start() replaces the level.
        level = Minecraft.getInstance().level;
    }

    static LiquidSourceConfig read() throws Exception {
        // Plain Gson parse of the file, to check what was persisted rather than what is in memory.
        return new Gson().fromJson(Files.readString(FILE), LiquidSourceConfig.class);
    }

    static boolean drawn(GuiGraphicsExtractor graphics, String text) {
        // A prefix match accepts either state of the toggle notice.
        return graphics.texts().stream().anyMatch(t -> t.text().startsWith(text));
    }

    @Test
    void startLoadsConfigAndRegistersToggleKey() {
        // The KeyMapping constructor files each mapping in ALL under its name, so this proves the
        // toggle mapping was created.
        assertTrue(KeyMapping.ALL.containsKey("key.liquidsource.toggle"));
    }

    @Test
    void missingSectionIsRestoredAndWrittenBack() {
        // The null section from startGame is filled in memory, and saved shows it was written to
        // disk too.
        assertEquals(0x80FF0000, CONFIG.lava.color);
        assertEquals(0x80FF0000, saved.lava.color);
    }

    @Test
    void modMenuGivesConfigScreenOfTheConfig() {
        Screen parent = new Screen("Mods");
        var screen = openConfigScreen(parent);
        // The key is built as text.autoconfig.<name>.title from the config name.
        assertEquals("text.autoconfig.liquidsource.title", screen.title);
        assertSame(parent, screen.parent);
        assertSame(CONFIG, screen.config);
    }

    @Test
    void sourcesGetCuboidsInFluidColourAndRenderMode() {
        play(5);
        assertTrue(Gizmos.DRAWN.containsAll(List.of(new Cuboid(WATER, WATER_STYLE), LAVA)));
        CONFIG.render.mode = LiquidSourceConfig.RenderMode.OUTLINE;
        // A frame with no ticks; the mode is reset before asserting because DRAWN keeps this
        // frame's gizmos until the next render.
        play(0);
        CONFIG.render.mode = LiquidSourceConfig.RenderMode.FILL_AND_OUTLINE;
        assertTrue(Gizmos.DRAWN.contains(new Cuboid(WATER, GizmoStyle.stroke(0x8000FFFF, 2f))));
    }

    @Test
    void disabledFluidAndFarSourcesGetNoCuboid() {
        // 33 blocks along z from the camera block (0, 1, 0), which render derives from the eye at
        // (0.5, 1.5, 0.5).
        BlockPos far = new BlockPos(0, 1, 33);
        level.setBlock(far, fluid(FluidTags.WATER, 8, null));
        play(5);
        // Removed at once so later tests never see it; DRAWN already holds this frame.
        level.blocks.remove(far);
        assertFalse(Gizmos.DRAWN.contains(new Cuboid(far, WATER_STYLE)));
        CONFIG.water.enabled = false;
        play(5);
        CONFIG.water.enabled = true;
        // With water off, both water cuboids and the flow arrow are gone, leaving only the lava
        // cuboid.
        assertEquals(List.of(LAVA), Gizmos.DRAWN);
    }

    @Test
    void flowingWaterGetsArrowAlongItsFlow() {
        play(5);
        // Amount 7 gives height 7/9, and the arrow sits at half of it; 7 / 9f is float division
        // like getHeight, so y has the same float rounding.
        double y = 7 / 9f * 0.5;
        // It starts at the block centre (1.5, 2.5) and goes half a block along flow (1, 0, 0), in
        // the water colour at full alpha.
        assertTrue(Gizmos.DRAWN.contains(new Gizmos.Arrow(new Vec3(1.5, y, 2.5), new Vec3(2, y, 2.5), 0xFF00FFFF, 2f)));
        CONFIG.water.showFlowArrows = false;
        play(5);
        CONFIG.water.showFlowArrows = true;
        // With arrows off, only the cuboids for (0, 0, 2), (-1, 0, 2) and the lava source remain:
        // three gizmos.
        assertEquals(3, Gizmos.DRAWN.size());
    }

    @Test
    void emptyBucketInEitherHandOnSourceShowsCheckmark() {
        var player = Minecraft.getInstance().player;
        ItemStack bucket = player.mainHand;
        // WATER is the first placed block on the line from the eye (0.5, 1.5, 0.5) along (0, -0.6,
        // 0.8), so the bucket in the main hand shows the checkmark.
        assertTrue(play(0).texts().contains(new GuiGraphicsExtractor.Text("✔", 169, 116, 0xFF30C030)));
        player.mainHand = ItemStack.EMPTY;
        assertFalse(drawn(play(0), "✔"));
        player.offhand = bucket;
        assertTrue(drawn(play(0), "✔"));
        player.offhand = ItemStack.EMPTY;
        player.mainHand = bucket;
        // Turning WATER into flowing water hides the checkmark; the source is restored afterwards
        // for the other tests.
        level.setBlock(WATER, fluid(FluidTags.WATER, 7, new Vec3(1, 0, 0)));
        assertFalse(drawn(play(0), "✔"));
        level.setBlock(WATER, fluid(FluidTags.WATER, 8, null));
    }

    @Test
    void toggleKeyFlipsHighlightingSavesItAndShowsNotice() throws Exception {
        // press() binds the toggle to key 72, clicks it once and runs one tick and a frame.
        var graphics = press();
        assertFalse(CONFIG.render.enabled);
        assertFalse(read().render.enabled);
        assertTrue(Gizmos.DRAWN.isEmpty());
        assertTrue(graphics.texts().contains(new GuiGraphicsExtractor.Text("Отображение: ВЫКЛ", 160, 180, 0xFFFF5555)));
        // Counting the tick of the press, the notice is still drawn 59 ticks later and is gone one
        // tick after that.
        assertTrue(drawn(play(59), "Отображение"));
        assertFalse(drawn(play(1), "Отображение"));
        // The second press turns highlighting back on for the other tests.
        graphics = press();
        assertTrue(read().render.enabled);
        assertTrue(graphics.texts().contains(new GuiGraphicsExtractor.Text("Отображение: ВКЛ", 160, 180, 0xFF55FF55)));
        CONFIG.render.showToggleNotification = false;
        // The notice from the second press is zero ticks old here, so its absence comes only from
        // the flag.
        assertFalse(drawn(play(0), "Отображение"));
        CONFIG.render.showToggleNotification = true;
    }
}
