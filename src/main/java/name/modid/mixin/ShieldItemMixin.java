/*
 * Makes Thorns both a supported and a primary enchantment for any stack that ModItems.isShield
 * accepts, and falls back to the inherited Item answer in every other case.
 */
package name.modid.mixin;

import name.modid.ModItems;

import net.minecraft.core.Holder;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShieldItem;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;

import org.spongepowered.asm.mixin.Mixin;

/**
 * Lets shields accept the Thorns enchantment.
 */
@Mixin(ShieldItem.class)
public abstract class ShieldItemMixin extends Item {
    /**
     * Exists only to satisfy the Item superclass constructor so the mixin can extend Item.
     */
    protected ShieldItemMixin(Properties properties) {
        super(properties);
    }

    @Override
    public boolean supportsEnchantment(ItemStack stack, Holder<Enchantment> enchantment) {
        return ModItems.isShield(stack) && enchantment.is(Enchantments.THORNS)
                || super.supportsEnchantment(stack, enchantment);
    }

    /**
     * Primary status, unlike plain support, decides which enchantments an item is offered at an
     * enchanting table.
     */
    @Override
    public boolean isPrimaryItemFor(ItemStack stack, Holder<Enchantment> enchantment) {
        return ModItems.isShield(stack) && enchantment.is(Enchantments.THORNS)
                || super.isPrimaryItemFor(stack, enchantment);
    }
}
