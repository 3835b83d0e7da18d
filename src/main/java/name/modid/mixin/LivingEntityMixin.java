package name.modid.mixin;

import com.llamalad7.mixinextras.injector.ModifyExpressionValue;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;
import com.llamalad7.mixinextras.sugar.Local;

import name.modid.ModItems;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.BlocksAttacks;
import net.minecraft.world.item.enchantment.EnchantedItemInUse;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.EnchantmentTarget;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

/**
 * Adds three behaviors to every LivingEntity:
 * <ol>
 *   <li>Make the {@link ModItems#SHIELD_OF_UNDYING} count as a Totem of Undying inside
 *       {@link LivingEntity#checkTotemDeathProtection(DamageSource)}.</li>
 *   <li>When that protection shrinks the shield via {@link ItemStack#shrink(int)}, swap in the
 *       replacement returned by {@link ModItems#dischargeShieldOfUndying(ItemStack)} and stop
 *       using the item if it was in use.</li>
 *   <li>Apply the shield's Thorns enchantment after a successful blocked hit.</li>
 * </ol>
 */
@Mixin(LivingEntity.class)
public abstract class LivingEntityMixin {
    /**
     * Only the copy handed to the totem logic is swapped for a fresh totem. The held shield stack
     * is left alone here and is handled by the shrink wrapper below.
     */
    @ModifyExpressionValue(
        method = "checkTotemDeathProtection(Lnet/minecraft/world/damagesource/DamageSource;)Z",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/world/item/ItemStack;copy()Lnet/minecraft/world/item/ItemStack;")
    )
    private ItemStack betterShields$reportShieldOfUndyingAsTotem(ItemStack copiedStack) {
        // Report the shield as a Totem of Undying so the rest of the totem logic treats it like one.
        if (copiedStack.is(ModItems.SHIELD_OF_UNDYING)) {
            return new ItemStack(Items.TOTEM_OF_UNDYING);
        }

        return copiedStack;
    }

    @WrapOperation(
        method = "checkTotemDeathProtection(Lnet/minecraft/world/damagesource/DamageSource;)Z",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/world/item/ItemStack;shrink(I)V")
    )
    private void betterShields$dischargeShieldOfUndying(ItemStack stack, int amount, Operation<Void> original) {
        // Real totems and any other item keep the vanilla shrink unchanged.
        if (!stack.is(ModItems.SHIELD_OF_UNDYING)) {
            original.call(stack, amount);
            return;
        }

        LivingEntity entity = (LivingEntity) (Object) this;
        InteractionHand hand = null;

        // This is an identity comparison, so only the exact held stack object counts. A shield
        // that is in neither hand falls through to the plain shrink.
        if (entity.getItemInHand(InteractionHand.MAIN_HAND) == stack) {
            hand = InteractionHand.MAIN_HAND;
        } else if (entity.getItemInHand(InteractionHand.OFF_HAND) == stack) {
            hand = InteractionHand.OFF_HAND;
        }

        if (hand == null) {
            original.call(stack, amount);
            return;
        }

        // Compute the replacement and the use state before the original stack is shrunk.
        ItemStack replacement = ModItems.dischargeShieldOfUndying(stack);
        // Also an identity check against the active use item, read while the stack is still
        // intact.
        boolean wasUsingShield = entity.getUseItem() == stack;

        original.call(stack, amount);
        // The hand is set after the shrink, so the discharged stack is not left in the hand.
        entity.setItemInHand(hand, replacement);

        // Without this the entity would keep using a stack that is no longer in its hand.
        if (wasUsingShield) {
            entity.stopUsingItem();
        }
    }


    /**
     * Applies the blocking shield's Thorns enchantment to the attacker after a successful block.
     */
    @WrapOperation(
            method = "applyItemBlocking",
            at = @At(
            value = "INVOKE",
            target = "Lnet/minecraft/world/item/component/BlocksAttacks;hurtBlockingItem(Lnet/minecraft/world/level/Level;Lnet/minecraft/world/item/ItemStack;Lnet/minecraft/world/entity/LivingEntity;Lnet/minecraft/world/InteractionHand;FI)V"
            )
    )
    private void betterShields$applyThornsOnBlockedHit(
        BlocksAttacks blocksAttacks,
        Level level,
        ItemStack blockingItem,
        LivingEntity user,
        InteractionHand hand,
        float blockedDamage,
        int fixedDamage,
        Operation<Void> original,
        @Local(argsOnly = true) DamageSource damageSource
    ) {
        // The vanilla damage to the blocking item always runs first. Thorns is applied only on top
        // of it.
        original.call(blocksAttacks, level, blockingItem, user, hand, blockedDamage, fixedDamage);
        if (!(level instanceof ServerLevel serverLevel)) {
            return;
        }

        // Nothing counts as blocked at zero damage. The item can also be empty here because the
        // call above may have used up its durability.
        if (blockedDamage <= 0.0F || blockingItem.isEmpty() || !ModItems.isShield(blockingItem)) {
            return;
        }

        // Thorns damage never triggers Thorns again, so two Thorns users cannot bounce hits back
        // and forth.
        if (damageSource.is(DamageTypes.THORNS)) {
            return;
        }

        // This throws if Thorns is absent from the registry.
        Holder<Enchantment> thorns = serverLevel.registryAccess()
            .lookupOrThrow(Registries.ENCHANTMENT)
            .getOrThrow(Enchantments.THORNS);

        int thornsLevel = EnchantmentHelper.getItemEnchantmentLevel(thorns, blockingItem);
        if (thornsLevel == 0) {
            return;
        }

        // The equipment slot comes from the hand that blocked.
        EnchantedItemInUse shieldInUse = new EnchantedItemInUse(blockingItem, hand.asEquipmentSlot(), user);

        // The shield holder is the one hit, so the enchantment's victim-side effect fires.
        thorns.value().doPostAttack(serverLevel, thornsLevel, shieldInUse, EnchantmentTarget.VICTIM, user, damageSource);
    }
}
