// Stand-in.
package net.minecraft.core;
import java.util.*;
import java.util.stream.*;
import net.minecraft.resources.*;
public class Registry<T> {
	private final Map<ResourceKey<T>, Holder.Reference<T>> entries = new LinkedHashMap<>();
	public Holder.Reference<T> register(ResourceKey<T> key, T value) {
		Holder.Reference<T> holder = new Holder.Reference<>(key, value);
		// A duplicate key replaces the old entry here; the real registry throws.
		entries.put(key, holder);
		return holder;
	}
	public Optional<Holder.Reference<T>> get(ResourceKey<T> key) { return Optional.ofNullable(entries.get(key)); }
	public Holder.Reference<T> getOrThrow(ResourceKey<T> key) { return get(key).orElseThrow(); }
	public Identifier getKey(T value) { return listElements().filter(holder -> holder.value() == value).findFirst().map(holder -> holder.key().location()).orElse(null); }
	public Stream<Holder.Reference<T>> listElements() { return entries.values().stream(); }
}
