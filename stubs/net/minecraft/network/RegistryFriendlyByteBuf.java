// Stand-in.
package net.minecraft.network;
import java.nio.*;
/**
 * Backed by a java.nio ByteBuffer with fixed capacity, unlike the game's class, which wraps a
 * Netty buffer and carries registry access.
 */
public record RegistryFriendlyByteBuf(ByteBuffer buffer) {
	public void writeFloat(float value) { buffer.putFloat(value); }
	public float readFloat() { return buffer.getFloat(); }
}
