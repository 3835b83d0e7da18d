// Stand-in.
package net.minecraft.world.item;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
/**
 * Lacks the mining speed, attack bonus and incorrect-block tag that Minecraft's ToolMaterial
 * records.
 */
public record ToolMaterial(int durability, int enchantmentValue, TagKey<Item> repairItems) {
	public static final ToolMaterial IRON = of(250, 14, "iron");
	public static final ToolMaterial COPPER = of(190, 13, "copper");
	public static final ToolMaterial GOLD = of(32, 22, "gold");
	public static final ToolMaterial DIAMOND = of(1561, 10, "diamond");
	public static final ToolMaterial NETHERITE = of(2031, 15, "netherite");
	private static ToolMaterial of(int durability, int enchantmentValue, String name) {
		return new ToolMaterial(durability, enchantmentValue, TagKey.create(Registries.ITEM, Identifier.withDefaultNamespace(name + "_tool_materials")));
	}
}
