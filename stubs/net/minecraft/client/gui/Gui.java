// Stand-in for Minecraft.
package net.minecraft.client.gui;
public class Gui {
	public Object screen;
	public Object overlay;
	public Object screen() { return screen; }
	public Object overlay() { return overlay; }
}
