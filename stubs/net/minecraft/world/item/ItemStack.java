// Stand-in.
package net.minecraft.world.item;
import static net.minecraft.core.component.DataComponents.*;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.component.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.*;
public final class ItemStack {
	public static final ItemStack EMPTY = new ItemStack(null, 0);
	private final Item item;
	private final Map<DataComponentType<?>, Object> patch = new HashMap<>();
	private int count;
	public ItemStack(ItemLike item) { this(item, 1); }
	public ItemStack(ItemLike item, int count) { this.item = item == null ? null : item.asItem(); this.count = count; }
	public static boolean isSameItemSameComponents(ItemStack first, ItemStack second) { return first.item == second.item && first.patch.equals(second.patch); }
	public Item getItem() { return item; }
	public boolean isEmpty() { return item == null || count <= 0; }
	public boolean is(Item other) { return !isEmpty() && item == other; }
	public boolean is(Holder<Item> holder) { return is(holder.value()); }
	public void shrink(int amount) { count -= amount; }
	public <T> T get(DataComponentType<T> type) { return (T) (patch.containsKey(type) ? patch.get(type) : isEmpty() ? null : item.components().get(type)); }
	public <T> T set(DataComponentType<T> type, T value) { T old = get(type); patch.put(type, value); return old; }
	public <T> T remove(DataComponentType<T> type) { return set(type, null); }
	public ItemStack copy() { return transmuteCopy(item, count); }
	/**
	 * Copies even an empty stack, where Minecraft returns EMPTY.
	 */
	public ItemStack transmuteCopy(ItemLike newItem, int newCount) { ItemStack copy = new ItemStack(newItem, newCount); copy.patch.putAll(patch); return copy; }
	public void enchant(Holder<Enchantment> enchantment, int level) {
		Map<Holder<Enchantment>, Integer> enchantments = new HashMap<>(Objects.requireNonNullElse(get(ENCHANTMENTS), Map.of()));
		// Overwrites an existing level, where Minecraft keeps the higher one.
		enchantments.put(enchantment, level);
		set(ENCHANTMENTS, enchantments);
	}
	public void hurtAndBreak(int amount, LivingEntity user, EquipmentSlot slot) {
		// Unlike Minecraft, this ignores unbreakable, creative mode and unbreaking, and plays no
		// break effects.
		if (get(MAX_DAMAGE) == null || amount <= 0) return;
		set(DAMAGE, get(DAMAGE) + amount);
		if (get(DAMAGE) >= get(MAX_DAMAGE)) shrink(1);
	}
}
