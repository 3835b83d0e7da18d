// Stand-in.
package net.minecraft.util;
public final class Mth {
	public static float wrapDegrees(float degrees) {
		float wrapped = degrees % 360F;
		return wrapped >= 180F ? wrapped - 360F : wrapped < -180F ? wrapped + 360F : wrapped;
	}
	public static float lerp(float delta, float start, float end) { return start + delta * (end - start); }
}
