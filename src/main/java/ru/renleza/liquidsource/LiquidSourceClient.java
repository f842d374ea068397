/*
 * Client entry point that loads the saved settings, registers the three renderers and adds a key
 * that switches the overlay on and off. CONFIG is assigned before any renderer registers because
 * their callbacks read it on every frame or tick. On each client tick the toggle notice's
 * countdown advances first. A pending key press then inverts render.enabled, saves it to disk and
 * tells the notice which state to show.
 */
package ru.renleza.liquidsource;

import com.mojang.blaze3d.platform.InputConstants;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper;
import net.minecraft.client.KeyMapping;
import net.minecraft.resources.Identifier;

import ru.renleza.liquidsource.config.LiquidSourceConfig;
import ru.renleza.liquidsource.render.BucketPickupIndicator;
import ru.renleza.liquidsource.render.SourceBlockRenderer;
import ru.renleza.liquidsource.render.ToggleStatusHud;

public class LiquidSourceClient implements ClientModInitializer {

    public static LiquidSourceConfig CONFIG;

    @Override
    public void onInitializeClient() {
        AutoConfig.register(LiquidSourceConfig.class, GsonConfigSerializer::new);
        // The holder returns the instance it loaded from disk, and the other classes read and
        // change this shared object, so saving the holder writes their changes.
        CONFIG = AutoConfig.getConfigHolder(LiquidSourceConfig.class).getConfig();

        SourceBlockRenderer.register();
        BucketPickupIndicator.register();
        ToggleStatusHud.register();

        registerToggleKey();
    }

    private void registerToggleKey() {
        // Регистрируем кастомную категорию
        KeyMapping.Category liquidSourceCategory = KeyMapping.Category.register(
                Identifier.fromNamespaceAndPath("liquidsource", "general")
        );

        // Регистрируем клавишу, используя нашу новую категорию
        KeyMapping toggleKey = KeyMappingHelper.registerKeyMapping(new KeyMapping(
                "key.liquidsource.toggle",
                InputConstants.Type.KEYSYM,
                InputConstants.UNKNOWN.getValue(),
                liquidSourceCategory
        ));

        // tick() runs before the key check, so a countdown started by a toggle in this tick is not
        // reduced until the next tick.
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            ToggleStatusHud.tick();

            // consumeClick reports one queued press per call, so several presses within one tick
            // are handled one per tick.
            if (toggleKey.consumeClick()) {
                CONFIG.render.enabled = !CONFIG.render.enabled;
                // Saving here keeps the toggled state across restarts.
                AutoConfig.getConfigHolder(LiquidSourceConfig.class).save();
                ToggleStatusHud.onToggle(CONFIG.render.enabled);
            }
        });
    }
}
