// Stand-in: Minecraft 26.1.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public record GuiGraphicsExtractor(int guiWidth, int guiHeight, List<Text> texts) {
    public GuiGraphicsExtractor(int guiWidth, int guiHeight) { this(guiWidth, guiHeight, new ArrayList<>()); }
    public void centeredText(Font font, String text, int x, int y, int color) { texts.add(new Text(text, x, y, color)); }
    public record Text(String text, int x, int y, int color) {}
}
