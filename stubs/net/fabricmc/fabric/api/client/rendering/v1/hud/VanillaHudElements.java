// Stand-in: Fabric API.
package net.fabricmc.fabric.api.client.rendering.v1.hud;

import net.minecraft.resources.Identifier;

/**
 * Only two of Fabric's vanilla HUD identifiers.
 */
public class VanillaHudElements {
    public static final Identifier CROSSHAIR = new Identifier("minecraft", "crosshair");
    public static final Identifier HOTBAR = new Identifier("minecraft", "hotbar");
}
