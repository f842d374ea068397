// Stand-in: Minecraft 26.1.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class Level {
    private static final BlockState AIR = new BlockState(null, FluidState.EMPTY);
    public final Map<BlockPos, BlockState> blocks = new HashMap<>();
    public long gameTime;

    public void setBlock(BlockPos pos, BlockState state) { blocks.put(pos, state); }
    public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, AIR); }
    public FluidState getFluidState(BlockPos pos) { return getBlockState(pos).fluid(); }
    public long getGameTime() { return gameTime; }

    /**
     * Samples 101 points and ignores the context's modes; Minecraft walks every block it crosses.
     */
    public BlockHitResult clip(ClipContext context) {
        Vec3 step = context.to().add(context.from().scale(-1)).scale(0.01);
        for (int i = 0; i <= 100; i++) {
            BlockPos pos = BlockPos.containing(context.from().add(step.scale(i)));
            BlockState state = blocks.get(pos);
            if (state != null && (state.fluid().isEmpty() || state.fluid().isSource())) return new BlockHitResult(HitResult.Type.BLOCK, pos);
        }
        // A miss has a null position; Minecraft gives the block at the end of the ray.
        return new BlockHitResult(HitResult.Type.MISS, null);
    }
}
