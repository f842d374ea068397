/*
 * On each HUD frame, the checks run cheapest first: world and player present, the bucketIndicator
 * setting, then an empty bucket in either hand. Only after these pass does it cast a ray along the
 * player's view. The hit block must implement BucketPickup and its fluid must carry the water or
 * lava tag. Any failed step returns without drawing.
 */
package ru.renleza.liquidsource.render;

import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElement;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.hud.VanillaHudElements;
import net.minecraft.client.DeltaTracker;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.block.BucketPickup;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;

import ru.renleza.liquidsource.LiquidSourceClient;

/**
 * Индикатор ведра: если в руках пустое ведро и под прицелом источник воды/лавы —
 * рисуем зелёную галочку рядом с прицелом.
 */
public class BucketPickupIndicator implements HudElement {

    private static final int CHECK_COLOR = 0xFF30C030; // зелёный

    public static void register() {
        // Attached after the crosshair layer so the mark draws on top of it.
        HudElementRegistry.attachElementAfter(
                VanillaHudElements.CROSSHAIR,
                Identifier.fromNamespaceAndPath("liquidsource", "bucket_pickup_indicator"),
                new BucketPickupIndicator()
        );
    }

    @Override
    public void extractRenderState(GuiGraphicsExtractor graphics, DeltaTracker deltaTracker) {
        Minecraft mc = Minecraft.getInstance();
        if (mc.level == null || mc.player == null) return;
        
        if (!LiquidSourceClient.CONFIG.render.bucketIndicator) return;
        if (!hasEmptyBucket(mc.player)) return;

        BlockHitResult hit = clipSourceFluid(mc);
        if (hit == null) return;

        FluidState fluid = mc.level.getFluidState(hit.getBlockPos());
        if (!fluid.is(FluidTags.WATER) && !fluid.is(FluidTags.LAVA)) return;

        int cx = graphics.guiWidth() / 2;
        int cy = graphics.guiHeight() / 2;
        // Offset 9 pixels right of the screen center, so the mark sits beside the crosshair rather
        // than over it.
        drawCheckmark(graphics, cx + 9, cy, CHECK_COLOR);
    }

    private static boolean hasEmptyBucket(Player player) {
        // Either hand is enough, and the main hand is tested first.
        return isBucket(player.getMainHandItem()) || isBucket(player.getOffhandItem());
    }

    private static boolean isBucket(ItemStack stack) {
        return stack.is(Items.BUCKET);
    }

    private static BlockHitResult clipSourceFluid(Minecraft mc) {
        Player player = mc.player;
        if (player == null || mc.level == null) return null;

        var eye = player.getEyePosition();
        var look = player.getViewVector(1.0f);
        // The ray ends at the player's block interaction range, the same reach limit used for
        // block interaction.
        var end = eye.add(look.scale(player.blockInteractionRange()));

        // SOURCE_ONLY makes the ray stop at source fluid blocks and pass through flowing fluid,
        // and OUTLINE tests solid blocks by their outline shapes.
        BlockHitResult hit = mc.level.clip(new ClipContext(eye, end,
                ClipContext.Block.OUTLINE, ClipContext.Fluid.SOURCE_ONLY, player));
        if (hit.getType() != HitResult.Type.BLOCK) return null;

        BlockState blockState = mc.level.getBlockState(hit.getBlockPos());
        if (!(blockState.getBlock() instanceof BucketPickup)) return null;

        return hit;
    }

    private static void drawCheckmark(GuiGraphicsExtractor graphics, int cx, int cy, int color) {
        Minecraft mc = Minecraft.getInstance();
        // y is raised by 4 so the glyph sits roughly level with the crosshair's center.
        graphics.centeredText(mc.font, "✔", cx, cy - 4, color);
    }
}
