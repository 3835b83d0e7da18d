// Stand-in.
package net.minecraft.world.phys;
public class Vec3 {
	public static final Vec3 ZERO = new Vec3(0D, 0D, 0D);
	public final double x, y, z;
	public Vec3(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
	public static Vec3 directionFromRotation(float pitch, float yaw) {
		// Uses double-precision Math, where Minecraft uses float sine tables, so results can
		// differ slightly.
		double yawAngle = Math.toRadians(-yaw) - Math.PI;
		double horizontal = -Math.cos(Math.toRadians(-pitch));
		return new Vec3(Math.sin(yawAngle) * horizontal, Math.sin(Math.toRadians(-pitch)), Math.cos(yawAngle) * horizontal);
	}
	public Vec3 scale(double factor) { return new Vec3(x * factor, y * factor, z * factor); }
	public Vec3 subtract(Vec3 other) { return new Vec3(x - other.x, y - other.y, z - other.z); }
	public double dot(Vec3 other) { return x * other.x + y * other.y + z * other.z; }
	public double lengthSqr() { return dot(this); }
	public Vec3 normalize() { double length = Math.sqrt(lengthSqr()); return length < 1.0E-5D ? ZERO : scale(1D / length); }
	public String toString() { return String.format("(%.2f, %.2f, %.2f)", x, y, z); }
}
