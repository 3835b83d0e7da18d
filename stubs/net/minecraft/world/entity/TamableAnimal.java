// Stand-in.
package net.minecraft.world.entity;
import java.util.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
public abstract class TamableAnimal extends Mob {
	private UUID owner;
	protected TamableAnimal(Level level) { super(level); }
	public void tame(Player player) { owner = player.getUUID(); }
	/**
	 * Tame here just means an owner is set, while Minecraft keeps a separate tame flag.
	 */
	public boolean isTame() { return owner != null; }
	public boolean isOwnedBy(LivingEntity entity) { return entity.getUUID().equals(owner); }
}
