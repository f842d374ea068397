// Stand-in: Minecraft 26.1.
package net.minecraft.world.level.material;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public record FluidState(Identifier tag, int amount, Vec3 flow) {
    public static final FluidState EMPTY = new FluidState(null, 0, null);

    public boolean isEmpty() { return amount == 0; }
    public boolean isSource() { return amount == 8; }
    public boolean is(Identifier tag) { return tag.equals(this.tag); }
    /**
     * Ignores fluid above, which makes Minecraft return full height.
     */
    public float getHeight(Level level, BlockPos pos) { return amount / 9f; }
    public Vec3 getFlow(Level level, BlockPos pos) { return flow; }
}
