// Stand-in.
package net.minecraft.sounds;
import net.minecraft.resources.*;
public final class SoundEvents {
	public static final SoundEvent SHIELD_BLOCK = new SoundEvent(Identifier.withDefaultNamespace("item.shield.block"));
	public static final SoundEvent SHIELD_BREAK = new SoundEvent(Identifier.withDefaultNamespace("item.shield.break"));
}
