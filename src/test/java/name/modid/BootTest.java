package name.modid;

import static net.minecraft.core.component.DataComponents.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.util.*;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.*;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.animal.wolf.Wolf;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.neoforged.fml.loading.ModLoader;

import org.junit.jupiter.api.*;
import org.spongepowered.asm.mixin.transformer.meta.MixinMerged;

class BootTest {
    @BeforeAll
    static void boot() throws Exception {
        ModLoader.load();
    }

    @Test
    void modLoadsWithItsMixinsAndClientHandlers() {
        for (Class<?> target : List.of(LivingEntity.class, Player.class, ShieldItem.class, LocalPlayer.class)) {
            assertTrue(Arrays.stream(target.getDeclaredMethods()).map(method -> method.getAnnotation(MixinMerged.class))
                    .anyMatch(merged -> merged != null && merged.mixin().equals("name.modid.mixin." + target.getSimpleName() + "Mixin")));
        }
        assertTrue(ModLoader.SPECIAL_MODEL_RENDERERS.containsKey(Identifier.parse("better-shields:metal_shield")));
    }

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

    @Test
    void startShowsTheShieldsAndEnchantmentsAndPlaysABash() throws Exception {
        assertEquals("""
                Combat tab: [better-shields:copper_shield, minecraft:shield, better-shields:gold_shield, better-shields:diamond_shield, better-shields:netherite_shield, \
                better-shields:shield_of_undying, minecraft:totem_of_undying]
                Enchantment minecraft:thorns, max level 3
                Enchantment better-shields:bash, max level 1
                Enchantment better-shields:lightweight, max level 3
                Enchantment better-shields:reinforce, max level 3
                Bash: player moves (0.00, 0.00, 0.40), zombie pushed (0.00, 0.00, 2.70), second zombie (0.00, 0.00, 0.00)
                Next ticks: zombie (0.00, 0.00, 2.70), second zombie (0.00, 0.00, 2.70), sounds [SoundEvent[location=minecraft:item.shield.block]]
                """, start());
        assertEquals("[minecraft:iron_axe]", CreativeModeTabs.TABS.get(CreativeModeTabs.TOOLS_AND_UTILITIES).getDisplayItems().stream().map(ItemStack::getItem).toList().toString());
    }

    /** The bash's cooldown, a bad yaw, and targets that are not hostile. */
    @Test
    void bashRulesOnTheStartScene() throws Exception {
        start();
        ServerPlayer player = Minecraft.getInstance().getConnection().serverPlayer();
        ServerLevel level = player.level();
        assertFalse(bash(player, 0F));
        level.getServer().stopServer();
        assertFalse(bash(player, Float.NaN));
        level.getServer().pvp = false;
        Wolf tamed = new Wolf(level);
        tamed.tame(player);
        tamed.setPersistentAngerTarget(player.getUUID());
        List<LivingEntity> targets = List.of(tamed, new Wolf(level), new ServerPlayer(level), new ArmorStand(level));
        targets.forEach(level::addFreshEntity);
        assertTrue(bash(player, 0F));
        assertTrue(targets.stream().allMatch(target -> target.getDeltaMovement().z == 0D));
    }

    static boolean bash(ServerPlayer player, float yaw) {
        player.setDeltaMovement(0D, 0D, 0D);
        BashHandler.tryStart(player, yaw);
        return player.getDeltaMovement().z > 0D;
    }

    @Test
    void fiveShieldsAreRegisteredWithTheirMaterials() {
        StringBuilder shields = new StringBuilder();
        BuiltInRegistries.ITEM.listElements().filter(item -> item.key().location().namespace().equals("better-shields")).forEach(item -> {
            ItemStack stack = new ItemStack(item.value());
            shields.append(List.of(item.key().location().path(), stack.get(MAX_DAMAGE), stack.get(ENCHANTABLE).value(), stack.get(REPAIRABLE).location().path(),
                    stack.get(EQUIPPABLE).slot(), stack.get(BLOCKS_ATTACKS) != null && stack.get(BREAK_SOUND) == SoundEvents.SHIELD_BREAK,
                    stack.get(DAMAGE_RESISTANT) != null, stack.get(BANNER_PATTERNS) != null, stack.get(DEATH_PROTECTION) != null)).append('\n');
        });
        assertEquals("""
                [copper_shield, 190, 13, copper_tool_materials, OFFHAND, true, false, true, false]
                [gold_shield, 32, 22, gold_tool_materials, OFFHAND, true, false, true, false]
                [diamond_shield, 1561, 10, diamond_tool_materials, OFFHAND, true, false, true, false]
                [netherite_shield, 2031, 15, netherite_tool_materials, OFFHAND, true, true, false, false]
                [shield_of_undying, 2031, 15, netherite_tool_materials, OFFHAND, true, true, false, true]
                """, shields.toString());
    }

    @Test
    void vanillaShieldHasIronEnchantability() {
        assertEquals(ToolMaterial.IRON.enchantmentValue(), new ItemStack(Items.SHIELD).get(ENCHANTABLE).value());
    }
}
