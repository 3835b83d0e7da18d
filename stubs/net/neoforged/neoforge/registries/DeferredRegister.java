// Stand-in.
package net.neoforged.neoforge.registries;
import java.util.*;
import java.util.function.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.neoforged.bus.api.*;
public class DeferredRegister {
	public static Items createItems(String namespace) { return new Items(namespace); }
	public static final class Items {
		private final String namespace;
		private final List<Runnable> entries = new ArrayList<>();
		private Items(String namespace) { this.namespace = namespace; }
		public <I extends Item> DeferredItem<I> registerItem(String name, Function<Item.Properties, ? extends I> factory, UnaryOperator<Item.Properties> properties) {
			ResourceKey<Item> key = ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath(namespace, name));
			DeferredItem<I> holder = new DeferredItem<>(key);
			entries.add(() -> { I item = factory.apply(properties.apply(new Item.Properties())); BuiltInRegistries.ITEM.register(key, item); holder.bind(item); });
			return holder;
		}
		/**
		 * Runs every entry on each RegisterEvent, for any registry, unlike NeoForge, which
		 * registers only for the item registry.
		 */
		public void register(IEventBus modBus) { modBus.addListener(RegisterEvent.class, event -> entries.forEach(Runnable::run)); }
	}
}
