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

/** Draws a metal shield with its own texture, then its banner, except on the bannerless shields. */
public record MetalShieldSpecialRenderer(Identifier texture) implements SpecialModelRenderer<ItemStack> {
    @Override
    public ItemStack extractArgument(ItemStack stack) {
        return stack;
    }

    @Override
    public void submit(ItemStack stack, SubmitNodeCollector collector) {
        collector.submitModel(texture);
        BannerPatternLayers patterns = stack.get(DataComponents.BANNER_PATTERNS);
        DyeColor baseColor = stack.get(DataComponents.BASE_COLOR);
        // As on the vanilla shield, a base colour alone makes a banner too.
        if (!ModItems.isBannerlessShield(stack) && (baseColor != null || patterns != null && !patterns.layers().isEmpty())) {
            collector.submitBannerPatterns(baseColor == null ? DyeColor.WHITE : baseColor, patterns == null ? BannerPatternLayers.EMPTY : patterns);
        }
    }

    /** Decoded from the item model: {"type": "better-shields:metal_shield", "texture": "..."}. */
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
