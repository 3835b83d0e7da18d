package name.modid;

import static net.minecraft.core.component.DataComponents.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.entity.BannerPatternLayers;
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
        Map.of(LivingEntity.class, "LivingEntity", Player.class, "Player", ShieldItem.class, "ShieldItem", LocalPlayer.class, "LocalPlayer")
                .forEach((target, name) -> assertTrue(Arrays.stream(target.getDeclaredMethods()).map(method -> method.getAnnotation(MixinMerged.class))
                        .anyMatch(merged -> merged != null && merged.mixin().equals("name.modid.mixin." + name + "Mixin")), name));
        assertTrue(ModLoader.SPECIAL_MODEL_RENDERERS.containsKey(Identifier.fromNamespaceAndPath("better-shields", "metal_shield")));
    }

    @Test
    void fiveShieldsAreRegisteredWithTheirMaterials() {
        assertEquals(List.of("copper_shield", "gold_shield", "diamond_shield", "netherite_shield", "shield_of_undying"), BuiltInRegistries.ITEM.listElements()
                .map(item -> item.key().location()).filter(id -> id.namespace().equals("better-shields")).map(Identifier::path).toList());
        Map.of(ModItems.COPPER_SHIELD, ToolMaterial.COPPER, ModItems.GOLD_SHIELD, ToolMaterial.GOLD, ModItems.DIAMOND_SHIELD, ToolMaterial.DIAMOND,
                ModItems.NETHERITE_SHIELD, ToolMaterial.NETHERITE, ModItems.SHIELD_OF_UNDYING, ToolMaterial.NETHERITE).forEach((shield, material) -> {
                    ItemStack stack = shield.toStack();
                    boolean netherite = material == ToolMaterial.NETHERITE;
                    assertEquals(List.of(material.durability(), material.enchantmentValue(), material.repairItems(), EquipmentSlot.OFFHAND, SoundEvents.SHIELD_BREAK),
                            List.of(stack.get(MAX_DAMAGE), stack.get(ENCHANTABLE).value(), stack.get(REPAIRABLE), stack.get(EQUIPPABLE).slot(), stack.get(BREAK_SOUND)));
                    assertNotNull(stack.get(BLOCKS_ATTACKS));
                    assertEquals(netherite, stack.get(DAMAGE_RESISTANT) != null);
                    assertEquals(netherite ? null : BannerPatternLayers.EMPTY, stack.get(BANNER_PATTERNS));
                    assertEquals(shield == ModItems.SHIELD_OF_UNDYING, stack.get(DEATH_PROTECTION) != null);
                });
    }

    @Test
    void combatTabListsTheShieldsInOrderAndOtherTabsAreUntouched() {
        assertEquals(List.of("better-shields:copper_shield", "minecraft:shield", "better-shields:gold_shield", "better-shields:diamond_shield",
                "better-shields:netherite_shield", "better-shields:shield_of_undying", "minecraft:totem_of_undying"), items(CreativeModeTabs.COMBAT));
        assertEquals(List.of("minecraft:iron_axe"), items(CreativeModeTabs.TOOLS_AND_UTILITIES));
    }

    @Test
    void vanillaShieldHasIronEnchantability() {
        assertEquals(ToolMaterial.IRON.enchantmentValue(), new ItemStack(Items.SHIELD).get(ENCHANTABLE).value());
    }

    @Test
    void enchantmentsAreLoadedFromTheDataFiles() {
        for (ResourceKey<?> key : List.of(ModEnchantments.BASH, ModEnchantments.REINFORCE, ModEnchantments.LIGHTWEIGHT)) {
            assertTrue(ModLoader.REGISTRIES.lookupOrThrow(Registries.ENCHANTMENT).listElements().anyMatch(enchantment -> enchantment.key().equals(key)));
        }
    }

    private static List<String> items(ResourceKey<CreativeModeTab> tab) {
        return CreativeModeTabs.TABS.get(tab).getDisplayItems().stream().map(stack -> stack.getItem().toString()).toList();
    }
}
