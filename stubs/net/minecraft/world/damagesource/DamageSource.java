// Stand-in.
package net.minecraft.world.damagesource;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
/**
 * Matches only an exact type key; the game's DamageSource can also test a tag with is(TagKey).
 */
public record DamageSource(ResourceKey<DamageType> type, Entity getEntity) { public boolean is(ResourceKey<DamageType> key) { return type.equals(key); } }
