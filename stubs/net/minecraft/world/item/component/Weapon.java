// Stand-in.
package net.minecraft.world.item.component;
public record Weapon(int itemDamagePerAttack, float disableBlockingForSeconds) {
}
