// Stand-in.
package net.minecraft.world.entity.animal.wolf;
import java.util.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
public class Wolf extends TamableAnimal implements NeutralMob {
	private UUID angerTarget;
	public Wolf(Level level) { super(level); }
	public void setPersistentAngerTarget(UUID target) { angerTarget = target; }
	public boolean isAngryAt(LivingEntity entity, ServerLevel level) { return entity.getUUID().equals(angerTarget); }
}
