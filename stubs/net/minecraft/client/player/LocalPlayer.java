// Stand-in.
package net.minecraft.client.player;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
public class LocalPlayer extends Player {
	public float xxa;
	public float zza;
	public LocalPlayer(Level level) { super(level); }
	private float itemUseSpeedMultiplier() { return 0.2F; }
	/**
	 * Only the item-use slowdown here; the real aiStep does much more.
	 */
	public void aiStep() {
		if (isUsingItem() && !isPassenger()) { float multiplier = itemUseSpeedMultiplier(); xxa *= multiplier; zza *= multiplier; }
	}
}
