/*
 * Builds registry keys, not enchantments; at run time BashHandler looks BASH up in the enchantment
 * registry through these keys.
 */
package name.modid;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.enchantment.Enchantment;

/** Registry keys of the enchantments added by Better Shields. */
public final class ModEnchantments {
    public static final ResourceKey<Enchantment> BASH = create("bash");
    public static final ResourceKey<Enchantment> REINFORCE = create("reinforce");
    public static final ResourceKey<Enchantment> LIGHTWEIGHT = create("lightweight");

    private ModEnchantments() {
    }

    /**
     * Joins RESOURCE_ID with the path, so "bash" becomes the key better-shields:bash.
     */
    private static ResourceKey<Enchantment> create(String path) {
        return ResourceKey.create(Registries.ENCHANTMENT, Identifier.fromNamespaceAndPath(BetterShields.RESOURCE_ID, path));
    }
}
