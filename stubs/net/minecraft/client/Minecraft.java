// Stand-in for Minecraft.
package net.minecraft.client;
import java.util.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.player.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.world.level.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.network.registration.*;
public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public final Gui gui = new Gui();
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
	public void tick() {
		NeoForge.EVENT_BUS.post(new ClientTickEvent.Pre());
		if (player != null) { player.aiStep(); }
	}
}
