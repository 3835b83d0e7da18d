// Stand-in.
package net.minecraft.server.level;
import java.util.*;
import net.minecraft.server.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
public class ServerLevel extends Level {
	public final List<SoundEvent> playedSounds = new ArrayList<>();
	private final MinecraftServer server;
	public ServerLevel(MinecraftServer server) { super(server.registryAccess()); this.server = server; }
	public MinecraftServer getServer() { return server; }
	/**
	 * Only records the sound; position, volume and pitch are ignored here.
	 */
	public void playSound(Entity except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) { playedSounds.add(sound); }
	public void tick() { entities.forEach(Entity::tick); }
}
