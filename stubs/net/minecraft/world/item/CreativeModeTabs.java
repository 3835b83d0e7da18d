// Stand-in.
package net.minecraft.world.item;
import java.util.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
public final class CreativeModeTabs {
	public static final ResourceKey<CreativeModeTab> COMBAT = ResourceKey.create(Registries.CREATIVE_MODE_TAB, Identifier.withDefaultNamespace("combat"));
	/**
	 * Holds only the combat tab, with just a shield and a totem.
	 */
	public static final Map<ResourceKey<CreativeModeTab>, CreativeModeTab> TABS = Map.of(COMBAT, new CreativeModeTab(Items.SHIELD, Items.TOTEM_OF_UNDYING));
}
