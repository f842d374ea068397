// Stand-in: Minecraft 26.1.
package net.minecraft.world.entity.player;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

public class Player {
    public ItemStack mainHand = ItemStack.EMPTY;
    public ItemStack offhand = ItemStack.EMPTY;
    private final Vec3 eye;
    private final Vec3 view;

    public Player(Vec3 eye, Vec3 view) {
        this.eye = eye;
        this.view = view;
    }

    public ItemStack getMainHandItem() { return mainHand; }
    public ItemStack getOffhandItem() { return offhand; }
    public Vec3 getEyePosition() { return eye; }
    /**
     * partialTick is ignored.
     */
    public Vec3 getViewVector(float partialTick) { return view; }
    /**
     * Fixed here; Minecraft reads a reach attribute.
     */
    public double blockInteractionRange() { return 4.5; }
}
