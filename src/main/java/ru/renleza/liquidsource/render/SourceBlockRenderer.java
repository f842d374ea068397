/*
 * Highlights fluid source blocks and draws arrows over flowing fluid near the camera, queuing
 * gizmo cuboids and arrows each frame before gizmos are drawn. Four static lists cache the results
 * of scanning the cube around the camera. updateCache refills them only when game time enters a
 * new updateInterval bucket, while render draws from them every frame. Water and lava keep
 * separate lists so each is drawn with its own settings.
 */
package ru.renleza.liquidsource.render;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.rendering.v1.level.LevelRenderContext;
import net.fabricmc.fabric.api.client.rendering.v1.level.LevelRenderEvents;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.core.BlockPos;
import net.minecraft.gizmos.GizmoStyle;
import net.minecraft.gizmos.Gizmos;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import ru.renleza.liquidsource.LiquidSourceClient;
import ru.renleza.liquidsource.config.LiquidSourceConfig;

public class SourceBlockRenderer {

    private static final List<BlockPos> waterSources = new ArrayList<>();
    private static final List<BlockPos> lavaSources = new ArrayList<>();
    private static final List<FlowArrow> waterFlowArrows = new ArrayList<>();
    private static final List<FlowArrow> lavaFlowArrows = new ArrayList<>();

    /**
     * Game time of the last rebuild, -1 before the first one.
     */
    private static long lastUpdateTick = -1;

    public static void register() {
        LevelRenderEvents.BEFORE_GIZMOS.register(SourceBlockRenderer::render);
    }

    private static void render(LevelRenderContext context) {
        if (!LiquidSourceClient.CONFIG.render.enabled) return;

        Minecraft mc = Minecraft.getInstance();
        if (mc.level == null || mc.player == null) return;

        Level level = mc.level;
        CameraRenderState camera = context.levelState().cameraRenderState;
        BlockPos cameraBlockPos = camera.blockPos;
        int distance = LiquidSourceClient.CONFIG.render.renderDistance;

        updateCache(level, cameraBlockPos, distance);

        // Exits early when the last scan found nothing to draw.
        if (waterSources.isEmpty() && lavaSources.isEmpty() && waterFlowArrows.isEmpty() && lavaFlowArrows.isEmpty()) return;

        LiquidSourceConfig.RenderMode mode = LiquidSourceClient.CONFIG.render.mode;
        // The draw loops skip culling when this is null.
        Frustum frustum = camera.cullFrustum;

        renderSourceList(waterSources, LiquidSourceClient.CONFIG.water, mode, frustum);
        renderSourceList(lavaSources, LiquidSourceClient.CONFIG.lava, mode, frustum);

        renderFlowArrows(waterFlowArrows, LiquidSourceClient.CONFIG.water, frustum);
        renderFlowArrows(lavaFlowArrows, LiquidSourceClient.CONFIG.lava, frustum);
    }

    private static void updateCache(Level level, BlockPos center, int distance) {
        // Game time advances with world ticks, not frames, so several frames reuse one scan.
        long tick = level.getGameTime();
        int interval = Math.max(1, LiquidSourceClient.CONFIG.render.updateInterval);
        // Rebuilds only when the current tick and the last rebuild fall in different interval
        // buckets. With interval 5 and a rebuild at tick 12 (bucket 2), ticks 13 and 14 reuse the
        // cache and tick 15 (bucket 3) rebuilds.
        if (tick / interval == lastUpdateTick / interval) return;
        lastUpdateTick = tick;

        waterSources.clear();
        lavaSources.clear();
        waterFlowArrows.clear();
        lavaFlowArrows.clear();

        // Scans (2*distance+1)^3 positions, for example 65^3 = 274,625 lookups at the default 32.
        // The interval check above limits how often this runs.
        BlockPos.betweenClosedStream(
                center.offset(-distance, -distance, -distance),
                center.offset(distance, distance, distance)
        ).forEach(pos -> {
            FluidState fluid = level.getFluidState(pos);
            if (fluid.isEmpty()) return;

            boolean isWater = fluid.is(FluidTags.WATER);
            boolean isLava = fluid.is(FluidTags.LAVA);

            // Disabled fluids are skipped at scan time as well as at draw time. A water block with
            // water disabled falls through to the lava test, which it fails.
            if (isWater && LiquidSourceClient.CONFIG.water.enabled) {
                cacheFluid(level, pos, fluid, waterSources, waterFlowArrows, LiquidSourceClient.CONFIG.water.showFlowArrows);
            } else if (isLava && LiquidSourceClient.CONFIG.lava.enabled) {
                cacheFluid(level, pos, fluid, lavaSources, lavaFlowArrows, LiquidSourceClient.CONFIG.lava.showFlowArrows);
            }
        });
    }

    private static void cacheFluid(Level level, BlockPos pos, FluidState fluid,
                                   List<BlockPos> sources, List<FlowArrow> flowArrows, boolean showArrows) {
        if (fluid.isSource()) {
            // immutable() is needed because betweenClosedStream reuses one mutable position for
            // every element it yields.
            sources.add(pos.immutable());
            return;
        }

        if (!showArrows) return;

        Vec3 flow = fluid.getFlow(level, pos);
        // Skips near-zero flow vectors, which would give arrows with no visible length.
        if (flow.lengthSqr() < 1.0e-6) return;

        // The fluid's surface height within the block, used later to place the arrow halfway up
        // the fluid.
        float height = fluid.getHeight(level, pos);
        flowArrows.add(new FlowArrow(pos.immutable(), flow, height));
    }

    private static void renderSourceList(List<BlockPos> positions,
                                         LiquidSourceConfig.FluidSettings settings,
                                         LiquidSourceConfig.RenderMode mode,
                                         Frustum frustum) {
        if (!settings.enabled) return;

        int color = settings.color;
        GizmoStyle style = styleForMode(mode, color);
        if (style == null) return;

        for (BlockPos pos : positions) {
            AABB box = new AABB(pos);
            // Culls against the block's full cube before queuing the cuboid.
            if (frustum != null && !frustum.isVisible(box)) continue;
            Gizmos.cuboid(pos, style);
        }
    }

    private static void renderFlowArrows(List<FlowArrow> arrows,
                                         LiquidSourceConfig.FluidSettings settings, Frustum frustum) {
        if (!settings.enabled || !settings.showFlowArrows) return;

        int color = settings.arrowColor;
        // Converts percent to a multiplier, so the default 50 becomes 0.5.
        double scale = settings.arrowScalePercent / 100.0;

        for (FlowArrow arrow : arrows) {
            AABB box = new AABB(arrow.pos);
            if (frustum != null && !frustum.isVisible(box)) continue;

            // The arrow starts at the block's horizontal center, halfway up the fluid: a height of
            // 0.8 puts it 0.4 above the block's bottom.
            Vec3 center = Vec3.atLowerCornerWithOffset(arrow.pos, 0.5, arrow.height * 0.5, 0.5);
            // The arrow's length is the flow vector times the scale.
            Vec3 end = center.add(arrow.flow.scale(scale));
            Gizmos.arrow(center, end, color, 2.0f);
        }
    }

    /**
     * Fill and outline use the same configured color, and outlines are 2.0 wide.
     */
    private static GizmoStyle styleForMode(LiquidSourceConfig.RenderMode mode, int color) {
        return switch (mode) {
            case FILL -> GizmoStyle.fill(color);
            case OUTLINE -> GizmoStyle.stroke(color, 2.0f);
            case FILL_AND_OUTLINE -> GizmoStyle.strokeAndFill(color, 2.0f, color);
        };
    }

    /**
     * A flowing block's position, flow direction and surface height, captured at scan time so
     * drawing needs no world lookups.
     */
    private record FlowArrow(BlockPos pos, Vec3 flow, float height) {}
}
