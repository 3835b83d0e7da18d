// Stand-in.
package net.minecraft.client.renderer;
import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.entity.*;
public class SubmitNodeCollector {
	/**
	 * Just lists what was submitted, in order; nothing is drawn.
	 */
	public final List<Object> submitted = new ArrayList<>();
	public void submitModel(Identifier texture) { submitted.add(texture); }
	public void submitBannerPatterns(DyeColor baseColor, BannerPatternLayers patterns) { submitted.add(baseColor); submitted.addAll(patterns.layers()); }
}
