// Stand-in: Fabric API.
package net.fabricmc.fabric.api.client.rendering.v1.hud;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.Identifier;

public class HudElementRegistry {
    public static final List<HudElement> ELEMENTS = new ArrayList<>();

    /**
     * Ignores anchor and id and just appends; Fabric draws it after the anchor.
     */
    public static void attachElementAfter(Identifier anchor, Identifier id, HudElement element) { ELEMENTS.add(element); }
}
