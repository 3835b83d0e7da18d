// Stand-in.
package net.minecraft.client;
import com.google.gson.*;
import java.io.*;
import java.util.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.player.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.special.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.neoforged.fml.loading.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.network.registration.*;
public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public Gui gui = new Gui(null, null);
	public final Options options = new Options();
	public LocalPlayer player;
	private ClientPacketListener connection;
	public static Minecraft getInstance() { return INSTANCE; }
	public ClientPacketListener getConnection() { return connection; }
	public ServerPlayer joinIntegratedServer(MinecraftServer server) {
		ServerPlayer serverPlayer = new ServerPlayer(server.overworld());
		server.getPlayerList().placeNewPlayer(serverPlayer);
		player = new LocalPlayer(new Level(server.registryAccess()));
		connection = new ClientPacketListener(serverPlayer, new HashSet<>(PayloadRegistrar.PLAY_TO_SERVER.keySet()));
		return serverPlayer;
	}
	/** What the network keeps in step: both sides hold the stack up in the offhand. */
	public void holdUp(ItemStack stack) {
		for (Player side : List.of(player, connection.serverPlayer())) { side.setItemInHand(InteractionHand.OFF_HAND, stack.copy()); side.startUsingItem(InteractionHand.OFF_HAND); }
	}
	/**
	 * Only posts ClientTickEvent.Pre and runs aiStep; the real client tick also ticks the world
	 * and posts ClientTickEvent.Post.
	 */
	public void tick() {
		NeoForge.EVENT_BUS.post(new ClientTickEvent.Pre());
		if (player != null) player.aiStep();
	}
	/**
	 * Reads the model JSON on every call, where the real client renders from models baked at
	 * resource load.
	 */
	public void render(ItemStack stack, SubmitNodeCollector collector) throws IOException {
		Identifier item = BuiltInRegistries.ITEM.getKey(stack.getItem());
		JsonObject model;
		try (Reader json = new InputStreamReader(ClassLoader.getSystemResourceAsStream("assets/" + item.namespace() + "/items/" + item.path() + ".json"))) {
			model = new JsonParser().parse(json).getAsJsonObject().getAsJsonObject("model").getAsJsonObject("model");
		}
		SpecialModelRenderer renderer = ModLoader.SPECIAL_MODEL_RENDERERS.get(Identifier.parse(model.get("type").getAsString())).decode(model).bake();
		renderer.submit(renderer.extractArgument(stack), collector);
	}
}
