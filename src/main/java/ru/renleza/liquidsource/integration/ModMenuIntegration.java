/*
 * Lets Mod Menu open the settings screen: the factory receives the screen to return to and asks
 * AutoConfig to build one from LiquidSourceConfig's annotations.
 */
package ru.renleza.liquidsource.integration;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import me.shedaniel.autoconfig.AutoConfigClient;

import net.minecraft.client.gui.screens.Screen;

import ru.renleza.liquidsource.config.LiquidSourceConfig;

public class ModMenuIntegration implements ModMenuApi {

    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return this::createScreen;
    }

    private Screen createScreen(Screen parent) {
        return AutoConfigClient.getConfigScreen(LiquidSourceConfig.class, parent).get();
    }
}
