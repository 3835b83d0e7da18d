// Stand-in.
package net.minecraft.world.item;
import static net.minecraft.core.component.DataComponents.*;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.core.component.*;
import net.minecraft.core.registries.*;
import net.minecraft.tags.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.item.equipment.*;
import net.minecraft.world.level.*;
import net.neoforged.fml.loading.*;
public class Item implements ItemLike {
	private final Map<DataComponentType<?>, Object> components;
	public Item(Properties properties) { components = properties.components; }
	public Item asItem() { return this; }
	public Map<DataComponentType<?>, Object> components() { return components; }
	/**
	 * Compares item ids as plain strings, so a #tag entry never matches, unlike Minecraft's
	 * holder-set check.
	 */
	public boolean supportsEnchantment(ItemStack stack, Holder<Enchantment> enchantment) { return enchantment.value().supportedItems().contains(toString()); }
	public boolean isPrimaryItemFor(ItemStack stack, Holder<Enchantment> enchantment) { return enchantment.value().primaryItems().contains(toString()); }
	public String toString() { return String.valueOf(BuiltInRegistries.ITEM.getKey(this)); }
	public static class Properties {
		private final Map<DataComponentType<?>, Object> components = new HashMap<>();
		public <T> Properties component(DataComponentType<T> type, T value) { components.put(type, value); return this; }
		public <T> Properties delayedComponent(DataComponentType<T> type, Function<RegistryAccess, T> factory) { return component(type, factory.apply(ModLoader.REGISTRIES)); }
		/**
		 * Unlike Minecraft, this does not also cap the stack size at one.
		 */
		public Properties durability(int maxDamage) { return component(MAX_DAMAGE, maxDamage).component(DAMAGE, 0); }
		public Properties enchantable(int value) { return component(ENCHANTABLE, new Enchantable(value)); }
		public Properties repairable(TagKey<Item> repairItems) { return component(REPAIRABLE, repairItems); }
		public Properties equippableUnswappable(EquipmentSlot slot) { return component(EQUIPPABLE, new Equippable(slot, false)); }
		public Properties fireResistant() { return component(DAMAGE_RESISTANT, DamageTypeTags.IS_FIRE); }
	}
}
