// Stand-in.
package net.minecraft.util;
public final class Mth {
	/**
	 * An input of 180 stays 180 here; the real one gives -180.
	 */
	public static float wrapDegrees(float degrees) { return (float) Math.IEEEremainder(degrees, 360D); }
	public static float lerp(float delta, float start, float end) { return start + delta * (end - start); }
}
