/*
 * Settings that AutoConfig stores as JSON under the name liquidsource and shows as a Cloth Config
 * screen built from the annotations. Water and lava share one settings shape with different
 * default colors, while render holds the switches the renderers use. The renderers read these
 * public fields directly on every frame or tick.
 */
package ru.renleza.liquidsource.config;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.annotation.ConfigEntry;
import me.shedaniel.clothconfig2.gui.entries.SelectionListEntry;

@Config(name = "liquidsource")
public class LiquidSourceConfig implements ConfigData {

    @ConfigEntry.Gui.CollapsibleObject
    public FluidSettings water = new FluidSettings(0x8000FFFF, 0xFF00FFFF);

    @ConfigEntry.Gui.CollapsibleObject
    public FluidSettings lava = new FluidSettings(0x80FF0000, 0xFFFF0000);

    @ConfigEntry.Gui.CollapsibleObject
    public RenderSettings render = new RenderSettings();

    public static class FluidSettings {
        public boolean enabled = true;

        @ConfigEntry.ColorPicker(allowAlpha = true)
        public int color;

        public boolean showFlowArrows = true;

        @ConfigEntry.ColorPicker(allowAlpha = true)
        public int arrowColor;

        /**
         * Percent of the flow vector used as the arrow length, so the default 50 draws an arrow
         * half as long as the flow vector.
         */
        @ConfigEntry.BoundedDiscrete(min = 10, max = 200)
        public int arrowScalePercent = 50;

        /**
         * The no-argument form gives the water colors to any instance created without explicit
         * colors.
         */
        public FluidSettings() {
            this(0x8000FFFF, 0xFF00FFFF);
        }

        public FluidSettings(int color, int arrowColor) {
            this.color = color;
            this.arrowColor = arrowColor;
        }
    }

    public static class RenderSettings {
        public boolean enabled = true;

        @ConfigEntry.Gui.EnumHandler(option = ConfigEntry.Gui.EnumHandler.EnumDisplayOption.BUTTON)
        public RenderMode mode = RenderMode.FILL_AND_OUTLINE;

        /**
         * Half the edge of the cube scanned around the camera, in blocks.
         */
        @ConfigEntry.BoundedDiscrete(min = 8, max = 64)
        public int renderDistance = 32;

        /**
         * Ticks between cache rebuilds. The renderer also clamps this to at least 1, so a 0 in an
         * edited file cannot cause a division by zero.
         */
        @ConfigEntry.BoundedDiscrete(min = 1, max = 20)
        public int updateInterval = 5;

        public boolean bucketIndicator = true;

        public boolean showToggleNotification = true;
    }

    public enum RenderMode implements SelectionListEntry.Translatable {
        FILL,
        OUTLINE,
        FILL_AND_OUTLINE;

        /**
         * Builds the translation key for the mode button, for example FILL gives the key ending in
         * .mode.FILL.
         */
        @Override
        public String getKey() {
            return "text.autoconfig.liquidsource.option.render.mode." + this.name();
        }
    }

    /**
     * Runs after loading. Any section missing from the file (null) is replaced by its defaults, so
     * the renderers can dereference all three sections.
     */
    public void validatePostLoad() throws ConfigData.ValidationException {
        if (water == null) water = new FluidSettings(0x8000FFFF, 0xFF00FFFF);
        if (lava == null) lava = new FluidSettings(0x80FF0000, 0xFFFF0000);
        if (render == null) render = new RenderSettings();
    }
}
