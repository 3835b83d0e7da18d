/*
 * Shortens the cooldown a shield receives when a disabling attack hits it, by wrapping the disable
 * call made while a player blocks. The wrapper reads the blocking item's Reinforce level from the
 * level's enchantment registry, scales the requested seconds and passes the result on to the
 * original call.
 */
package name.modid.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import name.modid.ModEnchantments;
import name.modid.ModItems;

import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.BlocksAttacks;
import net.minecraft.world.item.enchantment.EnchantmentHelper;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

/**
 * Makes the Reinforce enchantment reduce the cooldown after guarding against disabling attacks.
 */
@Mixin(Player.class)
public abstract class PlayerMixin {
    /**
     * Fraction of the disable time removed per Reinforce level; at level 2 the factor is 1 - 0.25
     * * 2 = 0.5.
     */
    private static final float DISABLE_TIME_REDUCTION_PER_LEVEL = 0.25f;

    @WrapOperation(
        method = "blockUsingItem",
        at = @At(
                value = "INVOKE",
                target = "Lnet/minecraft/world/item/component/BlocksAttacks;disable(Lnet/minecraft/server/level/ServerLevel;Lnet/minecraft/world/entity/LivingEntity;FLnet/minecraft/world/item/ItemStack;)V")
    )
    private void betterShields$shortenShieldDisableTime(
            BlocksAttacks blocksAttacks, ServerLevel level, LivingEntity user, float seconds, ItemStack blockingItem, Operation<Void> original
    ) {
        // Resolves to 0 when the enchantment registry or the Reinforce entry cannot be found, so
        // the time passes through unchanged.
        int reinforceLevel = level
                .registryAccess()
                .lookup(Registries.ENCHANTMENT)
                .flatMap(enchantmentRegistry -> enchantmentRegistry.get(ModEnchantments.REINFORCE))
                .map(reference -> EnchantmentHelper.getItemEnchantmentLevel(reference, blockingItem))
                .orElse(0);

        if (ModItems.isShield(blockingItem) && reinforceLevel > 0) {
            // Example: 5 seconds at Reinforce 1 becomes 5 * 0.75 = 3.75 seconds.
            seconds *= 1 - DISABLE_TIME_REDUCTION_PER_LEVEL * reinforceLevel;
        }

        original.call(blocksAttacks, level, user, seconds, blockingItem);
    }
}
