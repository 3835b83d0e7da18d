// Stand-in.
package net.minecraft.client.renderer.special;
import com.mojang.serialization.*;
import net.minecraft.client.renderer.*;
import net.minecraft.world.item.*;
public interface SpecialModelRenderer<T> {
	/**
	 * The real submit also takes display context, pose stack, light and overlay.
	 */
	void submit(T argument, SubmitNodeCollector collector);
	T extractArgument(ItemStack stack);
	interface Unbaked { SpecialModelRenderer<?> bake(); MapCodec<? extends Unbaked> type(); }
}
