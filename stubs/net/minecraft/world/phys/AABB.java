// Stand-in.
package net.minecraft.world.phys;
/**
 * Unlike Minecraft, the corners are not reordered to keep each min below its max.
 */
public record AABB(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
	public AABB move(Vec3 offset) { return new AABB(minX + offset.x, minY + offset.y, minZ + offset.z, maxX + offset.x, maxY + offset.y, maxZ + offset.z); }
	public AABB inflate(double x, double y, double z) { return new AABB(minX - x, minY - y, minZ - z, maxX + x, maxY + y, maxZ + z); }
	public boolean intersects(AABB other) {
		return minX < other.maxX && maxX > other.minX && minY < other.maxY && maxY > other.minY && minZ < other.maxZ && maxZ > other.minZ;
	}
	public Vec3 getCenter() { return new Vec3((minX + maxX) / 2D, (minY + maxY) / 2D, (minZ + maxZ) / 2D); }
}
