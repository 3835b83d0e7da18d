// Stand-in.
package net.minecraft.world.entity;
import net.minecraft.server.level.*;
public interface NeutralMob { boolean isAngryAt(LivingEntity entity, ServerLevel level); }
