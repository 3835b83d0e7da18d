// Stand-in.
package net.minecraft.server;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.server.players.*;
import net.neoforged.fml.loading.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.server.*;
import net.neoforged.neoforge.event.tick.*;
public class MinecraftServer {
	private final PlayerList playerList = new PlayerList();
	private final ServerLevel overworld = new ServerLevel(this);
	public boolean pvp = true;
	public RegistryAccess registryAccess() { return ModLoader.REGISTRIES; }
	public ServerLevel overworld() { return overworld; }
	public PlayerList getPlayerList() { return playerList; }
	public boolean isPvpAllowed() { return pvp; }
	/**
	 * Ticks one level and posts only ServerTickEvent.Post; the real tick also posts Pre.
	 */
	public void tickServer() { overworld.tick(); NeoForge.EVENT_BUS.post(new ServerTickEvent.Post(this)); }
	public void stopServer() { NeoForge.EVENT_BUS.post(new ServerStoppedEvent()); }
}
