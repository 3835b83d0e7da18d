/*
 * Custom network payload for a shield bash that carries a single yaw rotation value and is
 * identified by the "bash" id in the mod's namespace.
 */
package name.modid.network;

import name.modid.BetterShields;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;

public record BashPayload(float yRot) implements CustomPacketPayload {
    public static final Type<BashPayload> TYPE = new Type<>(Identifier.fromNamespaceAndPath(BetterShields.RESOURCE_ID, "bash"));

    /**
     * Writes the record as one float and rebuilds it through the canonical constructor, so this
     * field order defines the wire format.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, BashPayload> STREAM_CODEC = StreamCodec.composite(
            ByteBufCodecs.FLOAT,
            BashPayload::yRot,
            BashPayload::new
    );


    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
