// Stand-in.
package net.minecraft.world.item.component;
import java.util.*;
import net.minecraft.server.level.*;
import net.minecraft.sounds.*;
import net.minecraft.tags.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
public record BlocksAttacks(float blockDelaySeconds, float disableCooldownScale, List<DamageReduction> damageReductions, ItemDamageFunction itemDamage,
		Optional<TagKey<DamageType>> bypassedBy, Optional<SoundEvent> blockSound, Optional<SoundEvent> disableSound) {
	public void hurtBlockingItem(Level level, ItemStack stack, LivingEntity user, InteractionHand hand, float damage, int extraDamage) {
		if (damage >= itemDamage.threshold()) stack.hurtAndBreak((int) (itemDamage.base() + itemDamage.factor() * damage) + extraDamage, user, hand.asEquipmentSlot());
	}
	/**
	 * Plays no disableSound, unlike Minecraft.
	 */
	public void disable(ServerLevel level, LivingEntity user, float seconds, ItemStack stack) {
		if (user instanceof Player player && seconds * disableCooldownScale > 0F) {
			player.getCooldowns().addCooldown(stack, Math.round(seconds * disableCooldownScale * 20F));
			user.stopUsingItem();
		}
	}
	public record DamageReduction(float horizontalBlockingAngle, Optional<?> type, float base, float factor) {
	}
	public record ItemDamageFunction(float threshold, float base, float factor) {
	}
}
