// Stand-in.
package net.minecraft.world.item.component;
/**
 * Carries no death effects, unlike the game's TOTEM_OF_UNDYING, which lists effects to apply.
 */
public record DeathProtection() { public static final DeathProtection TOTEM_OF_UNDYING = new DeathProtection(); }
