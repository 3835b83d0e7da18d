// Stand-in.
package net.minecraft.world.item;
import java.util.*;
public class CreativeModeTab {
	private final List<ItemStack> displayItems = new ArrayList<>();
	public CreativeModeTab(Item... items) { Arrays.stream(items).map(ItemStack::new).forEach(displayItems::add); }
	public List<ItemStack> getDisplayItems() { return displayItems; }
	/**
	 * TabVisibility lacks PARENT_TAB_ONLY and SEARCH_TAB_ONLY here.
	 */
	public enum TabVisibility { PARENT_AND_SEARCH_TABS }
}
