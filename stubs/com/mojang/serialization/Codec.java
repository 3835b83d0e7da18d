// Stand-in.
package com.mojang.serialization;
import com.google.gson.*;
public interface Codec<A> {
	A decode(JsonElement json);
	/**
	 * A missing field hands null to decode here; the real fieldOf reports an error result.
	 */
	default MapCodec<A> fieldOf(String name) { return object -> decode(object.get(name)); }
}
