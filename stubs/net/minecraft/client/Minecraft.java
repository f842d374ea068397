// Stand-in: Minecraft 26.1.
package net.minecraft.client;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.level.LevelRenderEvents;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.renderer.state.level.LevelRenderState;
import net.minecraft.core.BlockPos;
import net.minecraft.gizmos.Gizmos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public Level level;
    public Player player;
    public Font font = new Font();

    public static Minecraft getInstance() { return INSTANCE; }

    /**
     * Only advances game time and runs end-tick listeners; Minecraft's tick does far more.
     */
    public void tick() {
        level.gameTime++;
        ClientTickEvents.END_CLIENT_TICK.listeners.forEach(listener -> listener.onEndTick(this));
    }

    public void render(GuiGraphicsExtractor graphics) {
        Gizmos.DRAWN.clear();
        LevelRenderState state = new LevelRenderState();
        state.cameraRenderState.blockPos = BlockPos.containing(player.getEyePosition());
        LevelRenderEvents.BEFORE_GIZMOS.listeners.forEach(listener -> listener.beforeGizmos(() -> state));
        // The DeltaTracker is passed as null.
        HudElementRegistry.ELEMENTS.forEach(element -> element.extractRenderState(graphics, null));
    }
}
