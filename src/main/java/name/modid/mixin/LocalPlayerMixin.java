package name.modid.mixin;

import com.llamalad7.mixinextras.injector.ModifyReturnValue;

import name.modid.ModEnchantments;
import name.modid.ModItems;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.registries.Registries;
import net.minecraft.util.Mth;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

/**
 * Makes the Lightweight enchantment reduce the movement slowdown while using a shield.
 */
@Mixin(LocalPlayer.class)
public abstract class LocalPlayerMixin {
    /**
     * How much of the "lost" slowdown is regained per Lightweight level.
     */
    private static final float SLOWDOWN_RECOVERY_PER_LEVEL = 0.15f;

    /**
     * This only affects the client-side player's own movement.
     */
    @ModifyReturnValue(
        method = "itemUseSpeedMultiplier",
        at = @At(value = "RETURN")
    )
    private float betterShields$reduceShieldUseSlowdown(float originalMultiplier) {
        LocalPlayer player = (LocalPlayer) (Object) this;
        ItemStack activeItem = player.getUseItem();

        // Only shields
        if (!ModItems.isShield(activeItem)) {
            return originalMultiplier;
        }

        // A missing registry or enchantment yields level 0, which leaves the multiplier unchanged.
        int lightweightLevel = player.level()
            .registryAccess()
            .lookup(Registries.ENCHANTMENT)
            .flatMap(registry -> registry.get(ModEnchantments.LIGHTWEIGHT))
            .map(enchantment -> EnchantmentHelper.getItemEnchantmentLevel(enchantment, activeItem))
            .orElse(0);

        // Lerp from the original multiplier back toward no slowdown by the recovered fraction.
        // At 0 levels this returns the original multiplier.
        float recoveredSlowdown = SLOWDOWN_RECOVERY_PER_LEVEL * lightweightLevel;
        // For example, an original multiplier of 0.2 at level 2 gives t = 0.3, and 0.2 + 0.3 × 0.8
        // = 0.44.
        return Mth.lerp(recoveredSlowdown, originalMultiplier, 1.0f);
    }
}
