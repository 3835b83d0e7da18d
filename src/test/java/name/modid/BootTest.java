package name.modid;

import static net.minecraft.core.component.DataComponents.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.util.*;

import name.modid.network.BashPayload;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.main.Main;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.wolf.Wolf;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.GameType;
import net.neoforged.fml.loading.ModLoader;

import org.junit.jupiter.api.*;
import org.spongepowered.asm.mixin.transformer.meta.MixinMerged;

class BootTest {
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
        assertEquals("""
                Combat tab: [better-shields:copper_shield, minecraft:shield, better-shields:gold_shield, better-shields:diamond_shield, better-shields:netherite_shield, \
                better-shields:shield_of_undying, minecraft:totem_of_undying]
                Enchantments: [minecraft:thorns 3, better-shields:bash 1, better-shields:lightweight 3, better-shields:reinforce 3]
                Bash: player moves (0.00, 0.00, 0.40), zombie pushed (0.00, 0.00, 2.70), second zombie (0.00, 0.00, 0.00)
                Next ticks: zombie (0.00, 0.00, 2.70), second zombie (0.00, 0.00, 2.70), sounds [SoundEvent[location=minecraft:item.shield.block]]
                """, start());
        assertEquals("[minecraft:iron_axe]", CreativeModeTabs.TABS.get(CreativeModeTabs.TOOLS_AND_UTILITIES).getDisplayItems().stream().map(ItemStack::getItem).toList().toString());
        assertEquals(ToolMaterial.IRON.enchantmentValue(), new ItemStack(Items.SHIELD).get(ENCHANTABLE).value());
        for (Class<?> target : List.of(LivingEntity.class, Player.class, ShieldItem.class, LocalPlayer.class)) {
            assertTrue(Arrays.stream(target.getDeclaredMethods()).map(method -> method.getAnnotation(MixinMerged.class))
                    .anyMatch(merged -> merged != null && merged.mixin().equals("name.modid.mixin." + target.getSimpleName() + "Mixin")));
        }
        assertTrue(ModLoader.SPECIAL_MODEL_RENDERERS.containsKey(Identifier.parse("better-shields:metal_shield")));
    }

    /** A click is taken only when a bash can be sent; the server refuses what it must. */
    @Test
    void bashIsSentAndStartedOnlyWhenAllowed() throws Exception {
        start();
        Minecraft client = Minecraft.getInstance();
        ServerPlayer player = client.getConnection().serverPlayer();
        assertFalse(bash(player, 0F));
        player.level().getServer().stopServer();
        client.gui = new Gui("inventory", null);
        assertFalse(click(client));
        client.gui = new Gui(null, null);
        client.getConnection().channels().clear();
        assertFalse(click(client));
        client.getConnection().channels().add(BashPayload.TYPE);
        client.player.vehicle = player;
        assertTrue(click(client));
        assertEquals(0D, player.getDeltaMovement().z);
        player.vehicle = player;
        assertFalse(bash(player, 0F));
        player.vehicle = null;
        player.gameMode = GameType.SPECTATOR;
        assertFalse(bash(player, 0F));
        player.gameMode = GameType.SURVIVAL;
        player.getCooldowns().addCooldown(player.getUseItem(), 1);
        assertFalse(bash(player, 0F));
        player.tick();
        assertFalse(bash(player, Float.NaN));
        assertTrue(bash(player, 0F));
        client.holdUp(ModItems.GOLD_SHIELD.toStack());
        assertFalse(click(client));
    }

    @Test
    void onlyHostileTargetsArePushed() throws Exception {
        start();
        Minecraft client = Minecraft.getInstance();
        ItemStack bashShield = client.player.getUseItem();
        ServerPlayer player = client.joinIntegratedServer(new MinecraftServer());
        client.holdUp(bashShield);
        ServerLevel level = player.level();
        level.getServer().pvp = false;
        Wolf tamed = new Wolf(level);
        tamed.tame(player);
        tamed.setPersistentAngerTarget(player.getUUID());
        Zombie ally = new Zombie(level);
        ally.team = player.team = "blue";
        Zombie unmovable = new Zombie(level);
        unmovable.attributes.put(Attributes.KNOCKBACK_RESISTANCE, 1D);
        ServerPlayer flying = new ServerPlayer(level);
        flying.gameMode = GameType.CREATIVE;
        flying.getAbilities().flying = true;
        List<LivingEntity> targets = List.of(tamed, ally, unmovable, flying, new Wolf(level), new ServerPlayer(level), new ArmorStand(level));
        targets.forEach(level::addFreshEntity);
        assertTrue(bash(player, 0F));
        assertTrue(targets.stream().allMatch(target -> target.getDeltaMovement().z == 0D) && level.playedSounds.isEmpty());
        level.getServer().pvp = true;
        level.getServer().stopServer();
        assertTrue(bash(player, 0F));
        assertEquals(0D, flying.getDeltaMovement().z);
    }

    static boolean click(Minecraft client) {
        client.options.keyAttack.click();
        client.tick();
        return !client.options.keyAttack.consumeClick();
    }

    static boolean bash(ServerPlayer player, float yaw) {
        player.setDeltaMovement(0D, 0D, 0D);
        BashHandler.tryStart(player, yaw);
        return player.getDeltaMovement().z > 0D;
    }

    @Test
    void fiveShieldsAreRegisteredWithTheirMaterials() throws Exception {
        start();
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
}
