// Stand-in: Minecraft 26.1.
package net.minecraft.client.gui.screens;

public class Screen {
    public final String title;

    /**
     * A plain string, not Minecraft's Component.
     */
    public Screen(String title) { this.title = title; }
}
