// Stand-in.
package net.minecraft.world.entity.ai.attributes;
public final class Attributes { public static final Attribute KNOCKBACK_RESISTANCE = new Attribute("knockback_resistance", 0D); }
