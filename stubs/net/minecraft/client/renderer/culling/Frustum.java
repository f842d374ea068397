// Stand-in: Minecraft 26.1.
package net.minecraft.client.renderer.culling;

import net.minecraft.world.phys.AABB;

public interface Frustum {
    boolean isVisible(AABB box);
}
