/*
 * Client side of the mod. It registers the metal shield renderer codec, and on each client tick it
 * turns an attack click into a bash request. A request is sent only while the player blocks with a
 * bash-enchanted shield and the server has the bash channel.
 */
package name.modid;

import name.modid.client.MetalShieldSpecialRenderer;
import name.modid.network.BashPayload;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.resources.Identifier;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RegisterSpecialModelRendererEvent;
import net.neoforged.neoforge.client.network.ClientPacketDistributor;

@EventBusSubscriber(modid = BetterShields.MOD_ID, value = Dist.CLIENT)
public final class BetterShieldsClient {
    private BetterShieldsClient() {
    }

    @SubscribeEvent
    public static void registerSpecialModelRenderer(RegisterSpecialModelRendererEvent event) {
        // The id uses RESOURCE_ID, so item models refer to this renderer in that namespace.
        event.register(
                Identifier.fromNamespaceAndPath(BetterShields.RESOURCE_ID, "metal_shield"),
                MetalShieldSpecialRenderer.Unbaked.MAP_CODEC);
    }

    @SubscribeEvent
    public static void onClientTick(ClientTickEvent.Pre event) {
        Minecraft minecraft = Minecraft.getInstance();
        LocalPlayer player = minecraft.player;
        // No bashing without a player, or while any screen or overlay is open.
        if (player == null || minecraft.gui.screen() != null || minecraft.gui.overlay() != null) {
            return;
        }

        // consumeClick comes last, so a queued click is taken only when every other condition
        // holds; otherwise vanilla still gets it as a normal attack.
        if (BashHandler.hasBashShield(player)
                && minecraft.getConnection() != null
                && minecraft.getConnection().hasChannel(BashPayload.TYPE)
                && minecraft.options.keyAttack.consumeClick()) {
            // A passenger's click is still consumed but sends nothing, since the server rejects
            // bashes while riding anyway.
            if (!player.isPassenger()) {
                // Only the yaw is sent; the server works out the direction and checks everything
                // again.
                ClientPacketDistributor.sendToServer(new BashPayload(player.getYRot()));
            }
            // The attack click is consumed here, so vanilla does not also attack with it.
        }
    }
}
