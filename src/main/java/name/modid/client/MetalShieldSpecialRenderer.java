package name.modid.client;

import com.mojang.serialization.MapCodec;

import name.modid.ModItems;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.special.SpecialModelRenderer;
import net.minecraft.core.component.DataComponents;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BannerPatternLayers;

/**
 * Draws a metal shield with its own texture. The banner patterns and base colour of the stack are
 * drawn on top, except on the bannerless shields.
 */
public final class MetalShieldSpecialRenderer implements SpecialModelRenderer<ItemStack> {
    private final Identifier texture;

    public MetalShieldSpecialRenderer(Identifier texture) {
        this.texture = texture;
    }

    @Override
    public ItemStack extractArgument(ItemStack stack) {
        return stack;
    }

    @Override
    public void submit(ItemStack stack, SubmitNodeCollector collector) {
        collector.submitModel(texture);
        if (ModItems.isBannerlessShield(stack)) {
            return;
        }

        BannerPatternLayers patterns = stack.get(DataComponents.BANNER_PATTERNS);
        DyeColor baseColor = stack.get(DataComponents.BASE_COLOR);
        // As on the vanilla shield, a base colour alone is a banner too.
        if (baseColor != null || patterns != null && !patterns.layers().isEmpty()) {
            collector.submitBannerPatterns(
                    baseColor == null ? DyeColor.WHITE : baseColor,
                    patterns == null ? BannerPatternLayers.EMPTY : patterns);
        }
    }

    /** The item model names the texture: {"type": "better-shields:metal_shield", "texture": "..."}. */
    public record Unbaked(Identifier texture) implements SpecialModelRenderer.Unbaked {
        public static final MapCodec<Unbaked> MAP_CODEC = Identifier.CODEC.fieldOf("texture").xmap(Unbaked::new, Unbaked::texture);

        @Override
        public SpecialModelRenderer<?> bake() {
            return new MetalShieldSpecialRenderer(texture);
        }

        @Override
        public MapCodec<Unbaked> type() {
            return MAP_CODEC;
        }
    }
}
