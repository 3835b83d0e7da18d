// Stand-in.
package net.minecraft.core.component;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.sounds.*;
import net.minecraft.tags.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.component.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.item.equipment.*;
import net.minecraft.world.level.block.entity.*;
public final class DataComponents {
	public static final DataComponentType<Integer> MAX_DAMAGE = type();
	public static final DataComponentType<Integer> DAMAGE = type();
	public static final DataComponentType<Enchantable> ENCHANTABLE = type();
	/**
	 * A bare map here; the real component holds ItemEnchantments.
	 */
	public static final DataComponentType<Map<Holder<Enchantment>, Integer>> ENCHANTMENTS = type();
	/**
	 * A tag key here, not the real Repairable record.
	 */
	public static final DataComponentType<TagKey<Item>> REPAIRABLE = type();
	public static final DataComponentType<Equippable> EQUIPPABLE = type();
	public static final DataComponentType<TagKey<DamageType>> DAMAGE_RESISTANT = type();
	public static final DataComponentType<DeathProtection> DEATH_PROTECTION = type();
	public static final DataComponentType<BlocksAttacks> BLOCKS_ATTACKS = type();
	public static final DataComponentType<Weapon> WEAPON = type();
	public static final DataComponentType<SoundEvent> BREAK_SOUND = type();
	public static final DataComponentType<BannerPatternLayers> BANNER_PATTERNS = type();
	public static final DataComponentType<DyeColor> BASE_COLOR = type();
	private static <T> DataComponentType<T> type() { return new DataComponentType<>(); }
}
