// Stand-in.
package net.minecraft.world.item.enchantment;
import java.util.*;
import net.minecraft.server.level.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
public record Enchantment(List<String> supportedItems, List<String> primaryItems, int maxLevel, float attackerDamagePerLevel) {
	/**
	 * Deals fixed damage on every hit, while Minecraft's thorns rolls a chance and a random
	 * amount.
	 */
	public void doPostAttack(ServerLevel level, int enchantmentLevel, EnchantedItemInUse item, EnchantmentTarget target, Entity victim, DamageSource source) {
		if (target == EnchantmentTarget.VICTIM && attackerDamagePerLevel > 0F && source.getEntity() instanceof LivingEntity attacker) {
			attacker.hurtServer(level, new DamageSource(DamageTypes.THORNS, victim), attackerDamagePerLevel * enchantmentLevel);
		}
	}
}
