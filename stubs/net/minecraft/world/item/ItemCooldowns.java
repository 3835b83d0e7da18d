// Stand-in.
package net.minecraft.world.item;
import java.util.*;
public class ItemCooldowns {
	/**
	 * Keyed by item, ignoring the cooldown groups Minecraft reads from the use-cooldown component.
	 */
	private final Map<Item, Integer> endTicks = new HashMap<>();
	private int tickCount;
	public boolean isOnCooldown(ItemStack stack) { return endTicks.getOrDefault(stack.getItem(), 0) > tickCount; }
	public void addCooldown(ItemStack stack, int ticks) { endTicks.put(stack.getItem(), tickCount + ticks); }
	public void tick() { tickCount++; }
}
