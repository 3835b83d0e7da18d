/*
 * Entry point of the mod. The constructor registers the items and the mod-bus listeners, then
 * registers the instance on the game bus for its @SubscribeEvent methods. It makes the vanilla
 * shield enchantable, wires the bash packet to BashHandler.tryStart, advances BashHandler after
 * every server tick and resets it once the server stops.
 */
package name.modid;

import com.mojang.logging.LogUtils;

import name.modid.network.BashPayload;

import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ToolMaterial;
import net.minecraft.world.item.enchantment.Enchantable;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.ModifyDefaultComponentsEvent;
import net.neoforged.neoforge.event.server.ServerStoppedEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;

import org.slf4j.Logger;

@Mod(BetterShields.MOD_ID)
public final class BetterShields {
    /**
     * Mod id for loading. Registry names use the separate RESOURCE_ID namespace below.
     */
    public static final String MOD_ID = "better_shields";
    public static final String RESOURCE_ID = "better-shields";
    private static final Logger LOGGER = LogUtils.getLogger();

    public BetterShields(IEventBus modBus) {
        ModItems.ITEMS.register(modBus);
        modBus.addListener(this::addCreativeTabItems);
        modBus.addListener(this::modifyDefaultComponents);
        modBus.addListener(this::registerPayloadHandlers);
        // Picks up the instance methods onServerTick and onServerStopped.
        NeoForge.EVENT_BUS.register(this);

        LOGGER.info("Better Shields initialized");
    }

    private void addCreativeTabItems(BuildCreativeModeTabContentsEvent event) {
        ModItems.addCreativeTabItems(event);
    }

    /**
     * ModItems.IRON_SHIELD is the vanilla shield, which gets an enchantability equal to the iron
     * material's, just as the mod's own shields get theirs in registerShield.
     */
    private void modifyDefaultComponents(ModifyDefaultComponentsEvent event) {
        event.modify(
                ModItems.IRON_SHIELD,
                (builder, context, item) -> builder.set(
                        DataComponents.ENCHANTABLE,
                        new Enchantable(ToolMaterial.IRON.enchantmentValue())));
    }

    private void registerPayloadHandlers(RegisterPayloadHandlersEvent event) {
        // Protocol version "1", for client-to-server only. The yaw is passed on unchanged, since
        // tryStart checks it itself, and packets without a server player are ignored.
        event.registrar("1").playToServer(BashPayload.TYPE, BashPayload.STREAM_CODEC, (payload, context) -> {
            if (context.player() instanceof ServerPlayer player) {
                BashHandler.tryStart(player, payload.yRot());
            }
        });
    }

    @SubscribeEvent
    public void onServerTick(ServerTickEvent.Post event) {
        BashHandler.tick(event.getServer());
    }

    @SubscribeEvent
    public void onServerStopped(ServerStoppedEvent event) {
        BashHandler.reset();
    }
}
