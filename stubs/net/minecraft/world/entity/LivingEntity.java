// Stand-in.
package net.minecraft.world.entity;
import static net.minecraft.core.component.DataComponents.*;
import static net.minecraft.world.InteractionHand.*;

import java.util.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
public abstract class LivingEntity extends Entity {
	public final Map<Attribute, Double> attributes = new HashMap<>();
	private final Map<InteractionHand, ItemStack> hands = new HashMap<>();
	private ItemStack useItem = ItemStack.EMPTY;
	private InteractionHand usedHand = MAIN_HAND;
	private float health = 20F;
	public int postImpulseGraceTime;
	protected LivingEntity(Level level) { super(level); }
	public float getHealth() { return health; }
	public void setHealth(float health) { this.health = health; }
	public boolean isAlive() { return health > 0F; }
	public ItemStack getItemInHand(InteractionHand hand) { return hands.getOrDefault(hand, ItemStack.EMPTY); }
	public void setItemInHand(InteractionHand hand, ItemStack stack) { hands.put(hand, stack); }
	public void startUsingItem(InteractionHand hand) { useItem = getItemInHand(hand); usedHand = hand; }
	public void stopUsingItem() { useItem = ItemStack.EMPTY; }
	public ItemStack getUseItem() { return useItem; }
	public boolean isUsingItem() { return !useItem.isEmpty(); }
	public ItemStack getItemBlockingWith() { return isUsingItem() && useItem.get(BLOCKS_ATTACKS) != null ? useItem : null; }
	public double getAttributeValue(Attribute attribute) { return attributes.getOrDefault(attribute, attribute.defaultValue()); }
	public void applyPostImpulseGraceTime(int ticks) { postImpulseGraceTime = Math.max(postImpulseGraceTime, ticks); }
	public boolean hasLineOfSight(Entity other) { return other.level() == level(); }
	/**
	 * Always 4 damage here, whatever the attacker holds; the real attack uses its attack damage
	 * attribute.
	 */
	public boolean doHurtTarget(ServerLevel level, Entity target) {
		return target instanceof LivingEntity living && living.hurtServer(level, new DamageSource(DamageTypes.MOB_ATTACK, this), 4F);
	}
	public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
		if (!isAlive() || isInvulnerable()) return false;
		amount -= applyItemBlocking(level, source, amount);
		if (amount <= 0F) return false;
		health -= amount;
		if (health <= 0F) checkTotemDeathProtection(source);
		return true;
	}
	/**
	 * Absorbs the whole amount with no facing or damage type check, unlike the real BlocksAttacks
	 * rules.
	 */
	protected float applyItemBlocking(ServerLevel level, DamageSource source, float amount) {
		ItemStack stack = getItemBlockingWith();
		if (stack == null || amount <= 0F) return 0F;
		stack.get(BLOCKS_ATTACKS).hurtBlockingItem(level, stack, this, usedHand, amount, 0);
		if (source.getEntity() instanceof LivingEntity attacker) blockUsingItem(level, attacker);
		return amount;
	}
	/**
	 * Empty here; the real one knocks the attacker back.
	 */
	protected void blockUsingItem(ServerLevel level, LivingEntity attacker) {
	}
	/**
	 * Only shrinks the item and sets health to 1; the real check also applies the component's
	 * death effects.
	 */
	private boolean checkTotemDeathProtection(DamageSource source) {
		for (InteractionHand hand : InteractionHand.values()) {
			ItemStack held = getItemInHand(hand);
			if (held.get(DEATH_PROTECTION) != null) {
				held.copy(); // what the game would show in the totem animation
				held.shrink(1);
				health = 1F;
				return true;
			}
		}
		return false;
	}
}
