// Stand-in.
package net.minecraft.world.entity;
import java.util.*;
import net.minecraft.sounds.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
public abstract class Entity {
	private final UUID uuid = UUID.randomUUID();
	private final Level level;
	private Vec3 position = Vec3.ZERO;
	private Vec3 deltaMovement = Vec3.ZERO;
	public Entity vehicle;
	public String team;
	public boolean invulnerable;
	public boolean syncVelocity, needsSync;
	protected Entity(Level level) { this.level = level; }
	public UUID getUUID() { return uuid; }
	public Level level() { return level; }
	/**
	 * Empty here, so an entity neither moves nor acts when ticked.
	 */
	public void tick() {}
	public double getX() { return position.x; }
	public double getY() { return position.y; }
	public double getZ() { return position.z; }
	public void setPos(double x, double y, double z) { position = new Vec3(x, y, z); }
	public float yRot;
	public float getYRot() { return yRot; }
	public Vec3 getDeltaMovement() { return deltaMovement; }
	public void setDeltaMovement(double x, double y, double z) { deltaMovement = new Vec3(x, y, z); }
	/**
	 * Every entity gets the same 0.6 by 1.8 box here; the real one uses the entity's own
	 * dimensions.
	 */
	public AABB getBoundingBox() { return new AABB(getX() - 0.3D, getY(), getZ() - 0.3D, getX() + 0.3D, getY() + 1.8D, getZ() + 0.3D); }
	public boolean isAlive() { return true; }
	public boolean isSpectator() { return false; }
	public boolean isPassenger() { return vehicle != null; }
	public boolean isInvulnerable() { return invulnerable; }
	public boolean isAlliedTo(Entity other) { return team != null && team.equals(other.team); }
	public SoundSource getSoundSource() { return SoundSource.NEUTRAL; }
}
