// Stand-in.
package net.minecraft.world.item;
import java.util.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
public final class CreativeModeTabs {
	public static final ResourceKey<CreativeModeTab> COMBAT = key("combat");
	public static final ResourceKey<CreativeModeTab> TOOLS_AND_UTILITIES = key("tools_and_utilities");
	public static final Map<ResourceKey<CreativeModeTab>, CreativeModeTab> TABS = Map.of(
			COMBAT, new CreativeModeTab(Items.SHIELD, Items.TOTEM_OF_UNDYING),
			TOOLS_AND_UTILITIES, new CreativeModeTab(Items.IRON_AXE));
	private static ResourceKey<CreativeModeTab> key(String name) { return ResourceKey.create(Registries.CREATIVE_MODE_TAB, Identifier.withDefaultNamespace(name)); }
}
