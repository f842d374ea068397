// Stand-in: Minecraft 26.1.
package net.minecraft.client.renderer.state.level;

import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.core.BlockPos;

public class CameraRenderState {
    public BlockPos blockPos;
    public Frustum cullFrustum;
}
