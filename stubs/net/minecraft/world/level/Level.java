// Stand-in.
package net.minecraft.world.level;
import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.phys.*;
public class Level {
	protected final List<Entity> entities = new ArrayList<>();
	private final RegistryAccess registryAccess;
	public Level(RegistryAccess registryAccess) { this.registryAccess = registryAccess; }
	public RegistryAccess registryAccess() { return registryAccess; }
	/**
	 * Always adds and returns true, even for an entity already present, unlike the game's server
	 * level, which refuses a duplicate UUID.
	 */
	public boolean addFreshEntity(Entity entity) { return entities.add(entity); }
	public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> predicate) {
		return entities.stream()
				.filter(type::isInstance)
				.map(type::cast)
				.filter(entity -> entity.getBoundingBox().intersects(box) && predicate.test(entity))
				.toList();
	}
}
