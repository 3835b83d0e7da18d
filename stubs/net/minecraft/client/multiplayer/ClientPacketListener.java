// Stand-in.
package net.minecraft.client.multiplayer;
import java.nio.*;
import java.util.*;
import net.minecraft.network.*;
import net.minecraft.network.protocol.common.custom.*;
import net.minecraft.server.level.*;
import net.neoforged.neoforge.network.registration.*;
public record ClientPacketListener(ServerPlayer serverPlayer, Set<CustomPacketPayload.Type<?>> channels) {
	public boolean hasChannel(CustomPacketPayload.Type<?> type) { return channels.contains(type); }
	/**
	 * Encodes into a 1024-byte buffer and calls the server handler at once, not over a connection.
	 */
	public <T extends CustomPacketPayload> void send(T payload) {
		PayloadRegistrar.Registration<T> registration = (PayloadRegistrar.Registration<T>) PayloadRegistrar.PLAY_TO_SERVER.get(payload.type());
		RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf(ByteBuffer.allocate(1024));
		registration.codec().encode(buffer, payload);
		buffer.buffer().flip();
		registration.handler().handle(registration.codec().decode(buffer), () -> serverPlayer);
	}
}
