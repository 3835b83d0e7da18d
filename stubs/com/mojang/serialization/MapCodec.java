// Stand-in.
package com.mojang.serialization;
import com.google.gson.*;
import java.util.function.*;
public interface MapCodec<A> {
	A decode(JsonObject object);
	/**
	 * The from function is ignored here; the real xmap uses it to encode.
	 */
	default <B> MapCodec<B> xmap(Function<? super A, ? extends B> to, Function<? super B, ? extends A> from) { return object -> to.apply(decode(object)); }
}
