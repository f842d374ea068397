// Stand-in: Minecraft 26.1.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;

/**
 * Lacks the hit location and face.
 */
public record BlockHitResult(HitResult.Type type, BlockPos pos) implements HitResult {
    public HitResult.Type getType() { return type; }
    public BlockPos getBlockPos() { return pos; }
}
