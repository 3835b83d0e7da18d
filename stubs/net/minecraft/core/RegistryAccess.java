// Stand-in.
package net.minecraft.core;
import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
public class RegistryAccess {
	public final Map<ResourceKey<?>, Registry<?>> registries = new HashMap<>();
	public <T> Optional<Registry<T>> lookup(ResourceKey<Registry<T>> key) { return Optional.ofNullable((Registry<T>) registries.get(key)); }
	public <T> Registry<T> lookupOrThrow(ResourceKey<Registry<T>> key) { return lookup(key).orElseThrow(); }
	/**
	 * Gives the key back, not the real lookup's holder set.
	 */
	public <T> TagKey<T> getOrThrow(TagKey<T> tag) { return tag; }
}
