// Stand-in: Minecraft 26.1.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;

/**
 * Stores only the block, not Minecraft's six bounds.
 */
public record AABB(BlockPos pos) {}
