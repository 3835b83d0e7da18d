// Stand-in.
package net.minecraft.core.component;
import java.util.*;
public final class DataComponentPatch {
	public record Builder(Map<DataComponentType<?>, Object> components) {
		public <T> Builder set(DataComponentType<T> type, T value) { components.put(type, value); return this; }
	}
}
