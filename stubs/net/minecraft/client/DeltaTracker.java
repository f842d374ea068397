// Stand-in: Minecraft 26.1.
package net.minecraft.client;

public interface DeltaTracker {}
