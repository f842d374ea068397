// Stand-in: Minecraft 26.1.
package net.minecraft.client;

import java.util.HashMap;
import java.util.Map;

import com.mojang.blaze3d.platform.InputConstants;
import net.minecraft.resources.Identifier;

public class KeyMapping {
    public static final Map<String, KeyMapping> ALL = new HashMap<>();
    private InputConstants.Key key;
    private int clicks;

    public KeyMapping(String name, InputConstants.Type type, int keyCode, Category category) {
        key = new InputConstants.Key(keyCode);
        ALL.put(name, this);
    }

    /**
     * Applies at once, since click scans every mapping; Minecraft needs resetMapping first.
     */
    public void setKey(InputConstants.Key key) { this.key = key; }

    public static void click(InputConstants.Key key) {
        if (key.equals(InputConstants.UNKNOWN)) return;
        for (KeyMapping mapping : ALL.values()) if (mapping.key.equals(key)) mapping.clicks++;
    }

    public boolean consumeClick() {
        if (clicks == 0) return false;
        clicks--;
        return true;
    }

    public record Category(Identifier id) {
        public static Category register(Identifier id) { return new Category(id); }
    }
}
