// Stand-in.
package net.neoforged.neoforge.registries;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
public class DeferredItem<T extends Item> implements Holder<Item>, ItemLike {
	private final ResourceKey<Item> key;
	private T value;
	DeferredItem(ResourceKey<Item> key) { this.key = key; }
	void bind(T value) { this.value = value; }
	/**
	 * Gives null before binding, where NeoForge throws.
	 */
	public T get() { return value; }
	public Item value() { return get(); }
	public boolean is(ResourceKey<Item> key) { return this.key.equals(key); }
	public Item asItem() { return get(); }
	public ItemStack toStack() { return new ItemStack(this); }
}
