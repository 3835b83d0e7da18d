// Stand-in.
package net.neoforged.neoforge.event;
import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.neoforged.bus.api.*;
public class BuildCreativeModeTabContentsEvent extends Event {
	private final ResourceKey<CreativeModeTab> tabKey;
	private final List<ItemStack> entries;
	public BuildCreativeModeTabContentsEvent(ResourceKey<CreativeModeTab> tabKey, CreativeModeTab tab) { this.tabKey = tabKey; this.entries = tab.getDisplayItems(); }
	public ResourceKey<CreativeModeTab> getTabKey() { return tabKey; }
	/**
	 * The visibility argument is ignored, while NeoForge uses it to choose between parent and
	 * search tab lists.
	 */
	public void insertBefore(ItemStack anchor, ItemStack stack, CreativeModeTab.TabVisibility visibility) { entries.add(indexOf(anchor), stack); }
	public void insertAfter(ItemStack anchor, ItemStack stack, CreativeModeTab.TabVisibility visibility) { entries.add(indexOf(anchor) + 1, stack); }
	private int indexOf(ItemStack anchor) {
		for (int i = 0; i < entries.size(); i++) { if (ItemStack.isSameItemSameComponents(entries.get(i), anchor)) { return i; } }
		throw new IllegalArgumentException();
	}
}
