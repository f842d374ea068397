// Stand-in: Minecraft 26.1.
package net.minecraft.client.main;

import com.mojang.blaze3d.platform.InputConstants;
import com.terraformersmc.modmenu.api.ModMenuApi;
import me.shedaniel.autoconfig.AutoConfigClient;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.gizmos.Gizmos;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.Vec3;

public class Main {
    public static void start() {
        FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
        Level level = Minecraft.getInstance().level = new Level();
        level.setBlock(new BlockPos(0, 0, 2), fluid(FluidTags.WATER, 8, null));
        level.setBlock(new BlockPos(-1, 0, 2), fluid(FluidTags.WATER, 8, null));
        level.setBlock(new BlockPos(1, 0, 2), fluid(FluidTags.WATER, 7, new Vec3(1, 0, 0)));
        level.setBlock(new BlockPos(0, 0, -3), fluid(FluidTags.LAVA, 8, null));
        Player player = Minecraft.getInstance().player = new Player(new Vec3(0.5, 1.5, 0.5), new Vec3(0, -0.6, 0.8));
        player.mainHand = new ItemStack(Items.BUCKET);
    }

    public static BlockState fluid(Identifier tag, int amount, Vec3 flow) {
        return new BlockState(new LiquidBlock(), new FluidState(tag, amount, flow));
    }

    public static GuiGraphicsExtractor play(int ticks) {
        Minecraft mc = Minecraft.getInstance();
        for (int i = 0; i < ticks; i++) mc.tick();
        GuiGraphicsExtractor graphics = new GuiGraphicsExtractor(320, 240);
        mc.render(graphics);
        System.out.println("tick " + mc.level.gameTime + ": " + Gizmos.DRAWN + " " + graphics.texts());
        return graphics;
    }

    public static GuiGraphicsExtractor press() {
        InputConstants.Key key = new InputConstants.Key(72);
        KeyMapping.ALL.get("key.liquidsource.toggle").setKey(key);
        KeyMapping.click(key);
        return play(1);
    }

    public static AutoConfigClient.ConfigScreen openConfigScreen(Screen parent) {
        return (AutoConfigClient.ConfigScreen) FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class).get(0)
                .getModConfigScreenFactory().create(parent);
    }

    /**
     * Ignores args and runs a fixed script; Minecraft's main parses launch options and starts the
     * client.
     */
    public static void main(String[] args) {
        start();
        play(5);
        press();
        press();
        var screen = openConfigScreen(new Screen("Mods"));
        System.out.println(screen.title + ", parent " + screen.parent.title);
    }
}
