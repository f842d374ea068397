// Stand-in: Minecraft 26.1.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;

public record Vec3(double x, double y, double z) {
    public Vec3 add(Vec3 v) { return new Vec3(x + v.x, y + v.y, z + v.z); }
    public Vec3 scale(double f) { return new Vec3(x * f, y * f, z * f); }
    public double lengthSqr() { return x * x + y * y + z * z; }

    public static Vec3 atLowerCornerWithOffset(BlockPos pos, double dx, double dy, double dz) {
        return new Vec3(pos.x() + dx, pos.y() + dy, pos.z() + dz);
    }
}
