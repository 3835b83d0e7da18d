// Stand-in for Minecraft: the open screen and overlay, if any.
package net.minecraft.client.gui;
public record Gui(Object screen, Object overlay) {
}
