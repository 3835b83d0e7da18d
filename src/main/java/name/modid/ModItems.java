/*
 * Defines the mod's shields. It registers five shield items from tool-material stats and treats
 * the vanilla shield as the iron one. It also places the shields in the combat tab around the
 * vanilla shield and offers predicates for recognising them. dischargeShieldOfUndying turns a
 * shield of undying into a plain netherite shield.
 */
package name.modid;

import java.util.List;
import java.util.Optional;
import java.util.function.Consumer;

import net.minecraft.core.component.DataComponents;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.ShieldItem;
import net.minecraft.world.item.ToolMaterial;
import net.minecraft.world.item.component.BlocksAttacks;
import net.minecraft.world.item.component.DeathProtection;
import net.minecraft.world.level.block.entity.BannerPatternLayers;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

/** Shield items added by Better Shields and their creative-tab placement. */
public final class ModItems {
    /**
     * Taken from the same materials that registerShield reads, so these match the registered
     * items' durability.
     */
    public static final int COPPER_SHIELD_DURABILITY = ToolMaterial.COPPER.durability();

    public static final int GOLD_SHIELD_DURABILITY = ToolMaterial.GOLD.durability();
    public static final int DIAMOND_SHIELD_DURABILITY = ToolMaterial.DIAMOND.durability();
    public static final int NETHERITE_SHIELD_DURABILITY = ToolMaterial.NETHERITE.durability();

    /**
     * Must be registered on the mod bus, as BetterShields does, before the DeferredItems below can
     * be resolved.
     */
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(BetterShields.RESOURCE_ID);
    /**
     * The vanilla shield stands in the iron tier.
     */
    public static final Item IRON_SHIELD = Items.SHIELD;
    public static final DeferredItem<ShieldItem> COPPER_SHIELD = registerShield("copper_shield", ToolMaterial.COPPER);
    public static final DeferredItem<ShieldItem> GOLD_SHIELD = registerShield("gold_shield", ToolMaterial.GOLD);

    public static final DeferredItem<ShieldItem> DIAMOND_SHIELD = registerShield("diamond_shield", ToolMaterial.DIAMOND);

    /**
     * Uses the three-argument overload, so unlike copper, gold and diamond it gets no empty
     * BANNER_PATTERNS component.
     */
    public static final DeferredItem<ShieldItem> NETHERITE_SHIELD = registerShield(
            "netherite_shield",
            ToolMaterial.NETHERITE,
            properties -> properties.fireResistant());

    /**
     * Like the netherite shield, but it also carries the totem's death protection component.
     */
    public static final DeferredItem<ShieldItem> SHIELD_OF_UNDYING = registerShield(
            "shield_of_undying",
            ToolMaterial.NETHERITE,
            properties -> properties
                    .fireResistant()
                    .component(DataComponents.DEATH_PROTECTION, DeathProtection.TOTEM_OF_UNDYING));

    private ModItems() {
    }

    /**
     * Default extra setup: an empty BANNER_PATTERNS component, which the netherite-tier shields do
     * not receive.
     */
    private static DeferredItem<ShieldItem> registerShield(String path, ToolMaterial material) {
        return registerShield(
                path,
                material,
                properties -> properties.component(DataComponents.BANNER_PATTERNS, BannerPatternLayers.EMPTY));
    }

    /**
     * Shared setup: material durability, enchantability and repair items, an offhand slot that
     * cannot be swapped, a break sound, and the blocking component. That component is built lazily
     * because the bypass tag must be fetched through the context's lookup. Its values are a
     * 0.25-second block delay, a 90-degree cone that blocks all damage, and item damage with
     * threshold 3, base 1 and factor 1.
     */
    private static DeferredItem<ShieldItem> registerShield(
            String path,
            ToolMaterial material,
            Consumer<Item.Properties> configureProperties) {
        return ITEMS.registerItem(path, ShieldItem::new, properties -> {
            properties
                    .durability(material.durability())
                    .enchantable(material.enchantmentValue())
                    .repairable(material.repairItems())
                    .equippableUnswappable(EquipmentSlot.OFFHAND)
                    .delayedComponent(
                            DataComponents.BLOCKS_ATTACKS,
                            context -> new BlocksAttacks(
                                    0.25F,
                                    1F,
                                    List.of(new BlocksAttacks.DamageReduction(90F, Optional.empty(), 0F, 1F)),
                                    new BlocksAttacks.ItemDamageFunction(3F, 1F, 1F),
                                    Optional.of(context.getOrThrow(DamageTypeTags.BYPASSES_SHIELD)),
                                    Optional.of(SoundEvents.SHIELD_BLOCK),
                                    Optional.of(SoundEvents.SHIELD_BREAK)))
                    .component(DataComponents.BREAK_SOUND, SoundEvents.SHIELD_BREAK);
            // Runs after the shared setup, so the caller's settings are added on top or override
            // it.
            configureProperties.accept(properties);
            return properties;
        });
    }

    public static void addCreativeTabItems(BuildCreativeModeTabContentsEvent event) {
        // Only the combat tab is changed; the call returns for every other tab.
        if (event.getTabKey() != CreativeModeTabs.COMBAT) {
            return;
        }

        CreativeModeTab.TabVisibility visibility = CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS;
        ItemStack anchor = new ItemStack(IRON_SHIELD);
        // Chaining each insertion after the previous one gives the order copper, vanilla, gold,
        // diamond, netherite, undying.
        event.insertBefore(anchor, COPPER_SHIELD.toStack(), visibility);
        event.insertAfter(anchor, GOLD_SHIELD.toStack(), visibility);
        event.insertAfter(GOLD_SHIELD.toStack(), DIAMOND_SHIELD.toStack(), visibility);
        event.insertAfter(DIAMOND_SHIELD.toStack(), NETHERITE_SHIELD.toStack(), visibility);
        event.insertAfter(NETHERITE_SHIELD.toStack(), SHIELD_OF_UNDYING.toStack(), visibility);
    }

    public static ItemStack dischargeShieldOfUndying(ItemStack stack) {
        // transmuteCopy carries the stack's component changes, such as enchantments and damage,
        // over to a single netherite shield. The calls below then strip what must not remain.
        ItemStack result = stack.transmuteCopy(NETHERITE_SHIELD, 1);
        // The plain netherite shield keeps neither the death protection nor any banner pattern or color.
        result.remove(DataComponents.DEATH_PROTECTION);
        result.remove(DataComponents.BANNER_PATTERNS);
        result.remove(DataComponents.BASE_COLOR);
        return result;
    }

    /**
     * Recognises the vanilla shield plus the five mod shields; BashHandler allows bashing only
     * with these.
     */
    public static boolean isShield(ItemStack stack) {
        return stack.is(IRON_SHIELD)
                || stack.is(COPPER_SHIELD)
                || stack.is(GOLD_SHIELD)
                || stack.is(DIAMOND_SHIELD)
                || stack.is(NETHERITE_SHIELD)
                || stack.is(SHIELD_OF_UNDYING);
    }

    /**
     * True for the two shields registered without a banner pattern component.
     */
    public static boolean isBannerlessShield(ItemStack stack) {
        return stack.is(NETHERITE_SHIELD) || stack.is(SHIELD_OF_UNDYING);
    }
}
