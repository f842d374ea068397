// Stand-in: Minecraft 26.1.
package net.minecraft.world.item;

public class Items {
    public static final Item BUCKET = new Item();
}
