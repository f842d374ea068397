// Stand-in: Minecraft 26.1.
package net.minecraft.tags;

import net.minecraft.resources.Identifier;

public class FluidTags {
    /**
     * Plain identifiers; Minecraft's fluid tags are TagKey values.
     */
    public static final Identifier WATER = new Identifier("minecraft", "water");
    public static final Identifier LAVA = new Identifier("minecraft", "lava");
}
