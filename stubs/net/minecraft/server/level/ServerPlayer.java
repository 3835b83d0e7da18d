// Stand-in.
package net.minecraft.server.level;
import net.minecraft.world.entity.player.*;
public class ServerPlayer extends Player {
	public ServerPlayer(ServerLevel level) { super(level); }
	public ServerLevel level() { return (ServerLevel) super.level(); }
	public boolean canHarmPlayer(Player other) { return level().getServer().isPvpAllowed() && super.canHarmPlayer(other); }
}
