// Stand-in for Minecraft's client entry point: boots the host with the mods on the classpath and plays a short scene.
package net.minecraft.client.main;
import net.minecraft.client.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.item.*;
import net.neoforged.fml.loading.*;
public final class Main {
	/**
	 * Unlike the real client entry point, which reads launch arguments and runs the game, this
	 * loads the mods, prints the combat tab and enchantments, then plays one bash scene.
	 */
	public static void main(String[] args) throws Exception {
		ModLoader.load();
		System.out.println("Combat tab: " + CreativeModeTabs.TABS.get(CreativeModeTabs.COMBAT).getDisplayItems().stream().map(ItemStack::getItem).toList());
		var enchantments = ModLoader.REGISTRIES.lookupOrThrow(Registries.ENCHANTMENT);
		System.out.println("Enchantments: " + enchantments.listElements().map(enchantment -> enchantment.key().location() + " " + enchantment.value().maxLevel()).toList());
		// A bash at a zombie in front; a second zombie steps in after.
		MinecraftServer server = new MinecraftServer();
		ServerLevel level = server.overworld();
		Minecraft client = Minecraft.getInstance();
		ServerPlayer player = client.joinIntegratedServer(server);
		ItemStack shield = new ItemStack(BuiltInRegistries.ITEM.get(ResourceKey.create(Registries.ITEM, Identifier.parse("better-shields:diamond_shield"))).orElseThrow().value());
		shield.enchant(enchantments.getOrThrow(ResourceKey.create(Registries.ENCHANTMENT, Identifier.parse("better-shields:bash"))), 1);
		client.holdUp(shield);
		Zombie zombie = new Zombie(level);
		Zombie second = new Zombie(level);
		zombie.setPos(0D, 0D, 1D);
		second.setPos(0D, 0D, 5D);
		level.addFreshEntity(zombie);
		level.addFreshEntity(second);
		client.options.keyAttack.click();
		client.tick();
		System.out.println("Bash: player moves " + player.getDeltaMovement() + ", zombie pushed " + zombie.getDeltaMovement() + ", second zombie " + second.getDeltaMovement());
		second.setPos(0D, 0D, 1D);
		for (int tick = 0; tick < 4; tick++) server.tickServer();
		System.out.println("Next ticks: zombie " + zombie.getDeltaMovement() + ", second zombie " + second.getDeltaMovement() + ", sounds " + level.playedSounds);
	}
}
