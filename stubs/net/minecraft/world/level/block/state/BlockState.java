// Stand-in: Minecraft 26.1.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.material.FluidState;

public record BlockState(Block block, FluidState fluid) {
    public Block getBlock() { return block; }
}
