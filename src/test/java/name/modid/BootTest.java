/*
 * Boots the client through Main.main with standard output captured, then checks several things:
 * the printed combat tab, enchantments and bash scene, the better-shields item components, the
 * shield of undying's death save, thorns and reinforce on a blocked axe hit, the lightweight
 * slowdown and the metal shield renderer. Every test calls start first. It then works on the
 * player and raised diamond shield that Main leaves behind, reached through
 * Minecraft.getInstance().
 */
package name.modid;

import static net.minecraft.core.component.DataComponents.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.util.*;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.*;
import net.neoforged.fml.loading.ModLoader;

import org.junit.jupiter.api.*;

class BootTest {
    /**
     * Redirects System.out to a buffer while Main.main runs and returns all it printed. The
     * finally block puts the console stream back even if the boot throws.
     */
    static String start() throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        try {
            Main.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        return printed.toString();
    }

    /** The mod loads with its mixins and client handlers; the start shows the shields and enchantments and plays a bash. */
    @Test
    void startShowsTheShieldsAndEnchantmentsAndPlaysABash() throws Exception {
        // The expected text is Main's four println lines in order. In the bash line the second
        // zombie shows no push because it still stands at z 5. It gets the same 2.70 push once
        // Main moves it to z 1 and runs four server ticks.
        assertEquals("""
                Combat tab: [better-shields:copper_shield, minecraft:shield, better-shields:gold_shield, better-shields:diamond_shield, better-shields:netherite_shield, \
                better-shields:shield_of_undying, minecraft:totem_of_undying]
                Enchantments: [minecraft:thorns 3, better-shields:bash 1, better-shields:lightweight 3, better-shields:reinforce 3]
                Bash: player moves (0.00, 0.00, 0.40), zombie pushed (0.00, 0.00, 2.70), second zombie (0.00, 0.00, 0.00)
                Next ticks: zombie (0.00, 0.00, 2.70), second zombie (0.00, 0.00, 2.70), sounds [SoundEvent[location=minecraft:item.shield.block]]
                """, start());
        // The vanilla shield must carry the iron tool material's enchantability.
        assertEquals(ToolMaterial.IRON.enchantmentValue(), new ItemStack(Items.SHIELD).get(ENCHANTABLE).value());
    }

    @Test
    void fiveShieldsAreRegisteredWithTheirMaterials() throws Exception {
        start();
        // Rows come in registration order because Registry keeps its entries in a LinkedHashMap.
        // Each row lists path, max damage, enchantability, repair tag, slot, blocking with the
        // shield break sound, damage resistance, banner patterns and death protection.
        assertEquals("""
                [copper_shield, 190, 13, copper_tool_materials, OFFHAND, true, false, true, false]
                [gold_shield, 32, 22, gold_tool_materials, OFFHAND, true, false, true, false]
                [diamond_shield, 1561, 10, diamond_tool_materials, OFFHAND, true, false, true, false]
                [netherite_shield, 2031, 15, netherite_tool_materials, OFFHAND, true, true, false, false]
                [shield_of_undying, 2031, 15, netherite_tool_materials, OFFHAND, true, true, false, true]
                """, BuiltInRegistries.ITEM.listElements().filter(item -> item.key().location().namespace().equals("better-shields")).map(item -> {
            ItemStack stack = new ItemStack(item.value());
            // List.of rejects null, and value() or location() on a null component throws. So every
            // listed item needs MAX_DAMAGE, ENCHANTABLE, REPAIRABLE and EQUIPPABLE.
            return List.of(item.key().location().path(), stack.get(MAX_DAMAGE), stack.get(ENCHANTABLE).value(), stack.get(REPAIRABLE).location().path(),
                    stack.get(EQUIPPABLE).slot(), stack.get(BLOCKS_ATTACKS) != null && stack.get(BREAK_SOUND) == SoundEvents.SHIELD_BREAK,
                    stack.get(DAMAGE_RESISTANT) != null, stack.get(BANNER_PATTERNS) != null, stack.get(DEATH_PROTECTION) != null) + "\n";
        }).reduce("", String::concat));
    }

    @Test
    void shieldOfUndyingSavesItsHolderAndTurnsIntoANetheriteShield() throws Exception {
        start();
        ServerPlayer player = Minecraft.getInstance().getConnection().serverPlayer();
        ItemStack shield = player.getUseItem().transmuteCopy(ModItems.SHIELD_OF_UNDYING, 1);
        shield.set(DAMAGE, 7);
        // Stops using the raised shield first; while it is in use, applyItemBlocking would absorb
        // all the zombie's damage and no death save would happen.
        player.stopUsingItem();
        player.setItemInHand(InteractionHand.OFF_HAND, shield);
        // Health 3 minus the zombie's fixed 4 leaves -1, which runs checkTotemDeathProtection and
        // sets health back to 1.
        player.setHealth(3F);
        new Zombie(player.level()).doHurtTarget(player.level(), player);
        ItemStack held = player.getItemInHand(InteractionHand.OFF_HAND);
        assertEquals(List.of(1F, ModItems.NETHERITE_SHIELD.get(), 7, shield.get(ENCHANTMENTS)), List.of(player.getHealth(), held.getItem(), held.get(DAMAGE), held.get(ENCHANTMENTS)));
        assertNull(held.get(DEATH_PROTECTION));
    }

    @Test
    void thornsAndReinforceActOnABlockedAxeHit() throws Exception {
        start();
        ServerPlayer player = Minecraft.getInstance().getConnection().serverPlayer();
        // holdUp made this the very stack in the offhand, so enchanting it changes the shield that
        // blocks.
        ItemStack shield = player.getUseItem();
        var thorns = enchantment(Enchantments.THORNS);
        assertTrue(shield.getItem().supportsEnchantment(shield, thorns) && !Items.IRON_AXE.supportsEnchantment(new ItemStack(Items.IRON_AXE), thorns));
        shield.enchant(thorns, 2);
        shield.enchant(enchantment(ModEnchantments.REINFORCE), 2);
        var zombie = new Zombie(player.level());
        zombie.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.IRON_AXE));
        // The raised shield absorbs the 4 damage; the assertions expect the zombie to drop from 20
        // to 18 health.
        zombie.doHurtTarget(player.level(), player);
        // Forty-nine ticks leave the shield on cooldown and the fiftieth clears it.
        for (int tick = 1; tick < 50; tick++) player.tick();
        assertTrue(zombie.getHealth() == 18F && player.getCooldowns().isOnCooldown(shield));
        player.tick();
        assertFalse(player.getCooldowns().isOnCooldown(shield));
    }

    @Test
    void lightweightLessensTheSlowdownOfARaisedShield() throws Exception {
        start();
        LocalPlayer player = Minecraft.getInstance().player;
        player.getUseItem().enchant(enchantment(ModEnchantments.LIGHTWEIGHT), 2);
        player.zza = 1F;
        // tick runs aiStep, which scales zza while the shield is raised. The plain multiplier
        // would give 1 × 0.2 = 0.2, so the expected 0.44 comes from Lightweight II.
        Minecraft.getInstance().tick();
        assertEquals(0.44F, player.zza, 1E-6F);
    }

    @Test
    void metalShieldsRenderThroughTheirItemModels() throws Exception {
        start();
        SubmitNodeCollector collector = new SubmitNodeCollector();
        for (var shield : List.of(ModItems.COPPER_SHIELD, ModItems.NETHERITE_SHIELD, ModItems.SHIELD_OF_UNDYING)) {
            ItemStack stack = shield.toStack();
            stack.set(BASE_COLOR, DyeColor.WHITE);
            // render loads the item's model JSON from the classpath and submits through the
            // special renderer registered for its type.
            Minecraft.getInstance().render(stack, collector);
        }
        // Only copper adds WHITE after its texture because the netherite shield and shield of
        // undying are bannerless. No layers follow, since no stack has BANNER_PATTERNS.
        assertEquals("[better-shields:entity/copper_shield, WHITE, better-shields:entity/netherite_shield, better-shields:entity/shield_of_undying]", collector.submitted.toString());
    }

    /**
     * Uses the same registry Main lists enchantments from; getOrThrow fails the test on an unknown
     * key.
     */
    static Holder<Enchantment> enchantment(ResourceKey<Enchantment> key) {
        return ModLoader.REGISTRIES.lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(key);
    }
}
