// Stand-in.
package net.minecraft.server.players;
import java.util.*;
import net.minecraft.server.level.*;
public class PlayerList {
	private final Map<UUID, ServerPlayer> players = new HashMap<>();
	/**
	 * Only keys the player by UUID and adds it to its level; the game's version also takes the
	 * network connection and sets up the join.
	 */
	public void placeNewPlayer(ServerPlayer player) { players.put(player.getUUID(), player); player.level().addFreshEntity(player); }
	public ServerPlayer getPlayer(UUID id) { return players.get(id); }
}
