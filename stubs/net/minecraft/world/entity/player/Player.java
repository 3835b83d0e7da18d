// Stand-in.
package net.minecraft.world.entity.player;
import static net.minecraft.core.component.DataComponents.*;

import net.minecraft.server.level.*;
import net.minecraft.sounds.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.component.*;
import net.minecraft.world.level.*;
public abstract class Player extends LivingEntity {
	private final Abilities abilities = new Abilities();
	private final ItemCooldowns cooldowns = new ItemCooldowns();
	public GameType gameMode = GameType.SURVIVAL;
	protected Player(Level level) { super(level); }
	public Abilities getAbilities() { return abilities; }
	public ItemCooldowns getCooldowns() { return cooldowns; }
	public boolean isSpectator() { return gameMode == GameType.SPECTATOR; }
	public boolean isCreative() { return gameMode == GameType.CREATIVE; }
	public boolean canHarmPlayer(Player other) { return !isAlliedTo(other); }
	public SoundSource getSoundSource() { return SoundSource.PLAYERS; }
	/**
	 * Only advances item cooldowns, while Minecraft's tick runs the whole player update.
	 */
	public void tick() { cooldowns.tick(); }
	protected void blockUsingItem(ServerLevel level, LivingEntity attacker) {
		Weapon weapon = attacker.getItemInHand(InteractionHand.MAIN_HAND).get(WEAPON);
		ItemStack blockingItem = getItemBlockingWith();
		// Unlike Minecraft, nothing checks that the blocking item has a BLOCKS_ATTACKS component.
		if (weapon != null && weapon.disableBlockingForSeconds() > 0F) blockingItem.get(BLOCKS_ATTACKS).disable(level, this, weapon.disableBlockingForSeconds(), blockingItem);
	}
}
