// Stand-in.
package net.minecraft.network.codec;
import net.minecraft.network.*;
public final class ByteBufCodecs {
	public static final StreamCodec<RegistryFriendlyByteBuf, Float> FLOAT = new StreamCodec<>() {
		public Float decode(RegistryFriendlyByteBuf buffer) { return buffer.readFloat(); }
		public void encode(RegistryFriendlyByteBuf buffer, Float value) { buffer.writeFloat(value); }
	};
}
