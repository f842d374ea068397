// Stand-in: Minecraft 26.1.
package net.minecraft.world.level;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

public record ClipContext(Vec3 from, Vec3 to, Block block, Fluid fluid, Player player) {
    /**
     * One mode each; Minecraft has several.
     */
    public enum Block { OUTLINE }
    public enum Fluid { SOURCE_ONLY }
}
