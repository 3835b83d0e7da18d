// Stand-in.
package net.minecraft.world.item.enchantment;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
public final class Enchantments {
	public static final ResourceKey<Enchantment> THORNS = ResourceKey.create(Registries.ENCHANTMENT, Identifier.withDefaultNamespace("thorns"));
}
