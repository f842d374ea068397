// Replacement for Cloth Config's AutoConfig.
package me.shedaniel.autoconfig;

import java.util.function.Supplier;

import me.shedaniel.autoconfig.annotation.Config;
import net.minecraft.client.gui.screens.Screen;

public class AutoConfigClient {
    public static Supplier<Screen> getConfigScreen(Class<? extends ConfigData> type, Screen parent) {
        return () -> new ConfigScreen(type, parent);
    }

    /**
     * Holds only the title, parent and config; Cloth Config's screen lists editable options.
     */
    public static class ConfigScreen extends Screen {
        public final Screen parent;
        public final ConfigData config;

        ConfigScreen(Class<? extends ConfigData> type, Screen parent) {
            super("text.autoconfig." + type.getAnnotation(Config.class).name() + ".title");
            this.parent = parent;
            this.config = AutoConfig.getConfigHolder(type).getConfig();
        }
    }
}
