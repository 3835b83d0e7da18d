// Stand-in for Minecraft.
package net.minecraft.client.main;
import net.minecraft.core.registries.*;
import net.minecraft.world.item.*;
import net.neoforged.fml.loading.*;
public final class Main {
	public static void main(String[] args) throws Exception {
		ModLoader.load();
		System.out.println("Combat tab: " + CreativeModeTabs.TABS.get(CreativeModeTabs.COMBAT).getDisplayItems().stream()
				.map(stack -> stack.getItem().toString()).toList());
		ModLoader.REGISTRIES.lookupOrThrow(Registries.ENCHANTMENT).listElements()
				.forEach(enchantment -> System.out.println("Enchantment " + enchantment.key().location() + ", max level " + enchantment.value().maxLevel()));
	}
}
