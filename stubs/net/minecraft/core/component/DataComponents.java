// Stand-in for Minecraft.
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
	public static final DataComponentType<Integer> MAX_DAMAGE = new DataComponentType<>();
	public static final DataComponentType<Integer> DAMAGE = new DataComponentType<>();
	public static final DataComponentType<Enchantable> ENCHANTABLE = new DataComponentType<>();
	public static final DataComponentType<Map<Holder<Enchantment>, Integer>> ENCHANTMENTS = new DataComponentType<>();
	public static final DataComponentType<TagKey<Item>> REPAIRABLE = new DataComponentType<>();
	public static final DataComponentType<Equippable> EQUIPPABLE = new DataComponentType<>();
	public static final DataComponentType<TagKey<DamageType>> DAMAGE_RESISTANT = new DataComponentType<>();
	public static final DataComponentType<DeathProtection> DEATH_PROTECTION = new DataComponentType<>();
	public static final DataComponentType<BlocksAttacks> BLOCKS_ATTACKS = new DataComponentType<>();
	public static final DataComponentType<Weapon> WEAPON = new DataComponentType<>();
	public static final DataComponentType<SoundEvent> BREAK_SOUND = new DataComponentType<>();
	public static final DataComponentType<BannerPatternLayers> BANNER_PATTERNS = new DataComponentType<>();
	public static final DataComponentType<DyeColor> BASE_COLOR = new DataComponentType<>();
}
