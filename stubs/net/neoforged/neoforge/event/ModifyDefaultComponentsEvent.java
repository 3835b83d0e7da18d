// Stand-in.
package net.neoforged.neoforge.event;
import net.minecraft.core.*;
import net.minecraft.core.component.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.neoforged.bus.api.*;
public class ModifyDefaultComponentsEvent extends Event {
	private final RegistryAccess registries;
	public ModifyDefaultComponentsEvent(RegistryAccess registries) { this.registries = registries; }
	/**
	 * The builder is discarded, so edits never reach the item, unlike NeoForge.
	 */
	public void modify(ItemLike item, Modifier modifier) { modifier.modify(new DataComponentPatch.Builder(item.asItem().components()), registries, item.asItem()); }
	public interface Modifier { void modify(DataComponentPatch.Builder builder, RegistryAccess registries, Item item); }
}
