// Stand-in.
package net.minecraft.world.level.block.entity;
import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
public record BannerPatternLayers(List<Layer> layers) {
	public static final BannerPatternLayers EMPTY = new BannerPatternLayers(List.of());
	public record Layer(Identifier pattern, DyeColor color) {
	}
}
