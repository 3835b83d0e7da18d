// Stand-in.
package net.minecraft.world.item;
import static net.minecraft.core.component.DataComponents.*;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.component.*;
import net.minecraft.world.level.block.entity.*;
public final class Items {
	/**
	 * Unlike Minecraft, this shield has no BLOCKS_ATTACKS or repairable component.
	 */
	public static final Item SHIELD = register("shield", new ShieldItem(new Item.Properties().durability(336).component(BANNER_PATTERNS, BannerPatternLayers.EMPTY)
			.equippableUnswappable(EquipmentSlot.OFFHAND).component(BREAK_SOUND, SoundEvents.SHIELD_BREAK)));
	public static final Item TOTEM_OF_UNDYING = register("totem_of_undying", new Item(new Item.Properties().component(DEATH_PROTECTION, DeathProtection.TOTEM_OF_UNDYING)));
	public static final Item IRON_AXE = register("iron_axe", new Item(new Item.Properties().durability(250).component(WEAPON, new Weapon(1, 5F))));
	private static Item register(String name, Item item) {
		BuiltInRegistries.ITEM.register(ResourceKey.create(Registries.ITEM, Identifier.withDefaultNamespace(name)), item);
		return item;
	}
}
