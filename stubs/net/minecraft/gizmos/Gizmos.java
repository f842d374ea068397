// Stand-in: Minecraft 26.1.
package net.minecraft.gizmos;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.phys.Vec3;

public class Gizmos {
    /**
     * Records calls here instead of drawing.
     */
    public static final List<Record> DRAWN = new ArrayList<>();

    public static void cuboid(BlockPos pos, GizmoStyle style) { DRAWN.add(new Cuboid(pos, style)); }
    public static void arrow(Vec3 from, Vec3 to, int color, float width) { DRAWN.add(new Arrow(from, to, color, width)); }
    public record Cuboid(BlockPos pos, GizmoStyle style) {}
    public record Arrow(Vec3 from, Vec3 to, int color, float width) {}
}
