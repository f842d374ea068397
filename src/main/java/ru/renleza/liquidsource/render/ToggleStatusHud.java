/*
 * Shows a short on/off notice above the hotbar after the toggle key switches rendering. onToggle
 * records the new state and starts a 60-tick countdown. tick() lowers the countdown once per
 * client tick, and the HUD element draws the notice while it is positive and
 * showToggleNotification is set.
 */
package ru.renleza.liquidsource.render;

import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElement;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.hud.VanillaHudElements;
import net.minecraft.client.DeltaTracker;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.resources.Identifier;

import ru.renleza.liquidsource.LiquidSourceClient;

public class ToggleStatusHud implements HudElement {

    private static final int VISIBLE_TICKS = 60;
    private static int remainingTicks = 0;
    /**
     * Read only while a countdown runs, and any countdown starts in onToggle, which sets this
     * first.
     */
    private static boolean lastState = true;

    public static void register() {
        HudElementRegistry.attachElementAfter(
                VanillaHudElements.HOTBAR,
                Identifier.fromNamespaceAndPath("liquidsource", "toggle_status_hud"),
                new ToggleStatusHud()
        );
    }

    public static void onToggle(boolean newState) {
        lastState = newState;
        remainingTicks = VISIBLE_TICKS;
    }

    public static void tick() {
        // The countdown stops at zero and keeps running even while notifications are turned off.
        if (remainingTicks > 0) remainingTicks--;
    }

    @Override
    public void extractRenderState(GuiGraphicsExtractor graphics, DeltaTracker deltaTracker) {
        if (remainingTicks <= 0) return;
        
        if (!LiquidSourceClient.CONFIG.render.showToggleNotification) return;

        Minecraft mc = Minecraft.getInstance();
        if (mc.player == null) return;

        String text = "Отображение: " + (lastState ? "ВКЛ" : "ВЫКЛ");
        int color = lastState ? 0xFF55FF55 : 0xFFFF5555;

        int centerX = graphics.guiWidth() / 2;
        // Drawn 60 pixels above the bottom edge of the GUI.
        int y = graphics.guiHeight() - 60;

        graphics.centeredText(mc.font, text, centerX, y, color);
    }
}
