/*
 * Runs shield bashes on the server. tryStart checks a request, stores a per-player state keyed by
 * UUID, dashes the player along the given yaw and pushes any qualifying entity already inside a
 * box just in front of the shield. tick then sweeps that box again for a few ticks while the
 * player still blocks with a bash-enchanted shield. It keeps the entry until its cooldown runs
 * out, and tryStart refuses a new bash while the entry exists. A per-bash set of hit UUIDs lets
 * each target be pushed at most once, and reset empties the shared map.
 */
package name.modid;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.core.registries.Registries;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.NeutralMob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/** Performs server-authoritative shield bashes. */
public final class BashHandler {
    /**
     * Number of tick() calls after the start that re-check contacts; with the check in tryStart,
     * the box is swept up to 5 times per bash.
     */
    private static final int ACTIVE_TICKS = 4;
    /**
     * Counted down once per tick() from the start, alongside the active ticks; the entry goes
     * after the tenth call (10 → 0), and only then can the player bash again.
     */
    private static final int COOLDOWN_TICKS = 10;
    /**
     * Grace time handed to applyPostImpulseGraceTime for both the dashing player and every pushed
     * target.
     */
    private static final int POST_IMPULSE_GRACE_TICKS = 10;
    /**
     * Replaces, rather than adds to, the player's horizontal velocity; the direction is a unit
     * vector, so the dash speed is exactly this.
     */
    private static final double DASH_SPEED = 0.4D;
    /**
     * Distance the player's bounding box is shifted along the bash direction to place the shield
     * hit box.
     */
    private static final double SHIELD_OFFSET = 0.65D;
    /**
     * Horizontal growth of the shield box on each side; vertically it grows by only 0.05.
     */
    private static final double SHIELD_INFLATION = 0.25D;
    /**
     * Base horizontal push, scaled by one minus knockback resistance: resistance 0.6 gives 2.7 ×
     * 0.4 = 1.08.
     */
    private static final double KNOCKBACK_STRENGTH = 2.7D;
    /**
     * An entry means the player's bash is active or still cooling down; it is read and changed by
     * tryStart, tick and reset.
     */
    private static final Map<UUID, BashState> ACTIVE_BASHES = new HashMap<>();

    private BashHandler() {
    }

    /**
     * Used on both the server and the client. True only when the item the entity is blocking with
     * is one of the mod's shields and carries the bash enchantment at level 1 or more.
     */
    public static boolean hasBashShield(LivingEntity user) {
        ItemStack shield = user.getItemBlockingWith();
        return shield != null
                && ModItems.isShield(shield)
                && getBashLevel(user, shield) > 0;
    }

    /**
     * Vertical velocity is kept, so jumping or falling carries on during the dash. The sync flags
     * make the server send the new velocity to clients.
     */
    private static void applyDash(LivingEntity user, Vec3 direction) {
        Vec3 velocity = user.getDeltaMovement();
        user.setDeltaMovement(
                direction.x * DASH_SPEED,
                velocity.y,
                direction.z * DASH_SPEED);
        user.syncVelocity = true;
        user.needsSync = true;
        user.applyPostImpulseGraceTime(POST_IMPULSE_GRACE_TICKS);
    }

    /**
     * The yaw comes from the client's packet, so it is checked to be finite. The request is
     * ignored while an entry exists, or if the player is dead, spectating, riding, not blocking
     * with a mod shield, on item cooldown or lacks the bash enchantment.
     */
    public static void tryStart(ServerPlayer player, float yaw) {
        UUID playerId = player.getUUID();
        ItemStack shield = player.getItemBlockingWith();
        if (!Float.isFinite(yaw)
                || ACTIVE_BASHES.containsKey(playerId)
                || !player.isAlive()
                || player.isSpectator()
                || player.isPassenger()
                || shield == null
                || !ModItems.isShield(shield)
                || player.getCooldowns().isOnCooldown(shield)
                || getBashLevel(player, shield) == 0) {
            return;
        }

        // Pitch 0 gives a horizontal unit vector. wrapDegrees brings the yaw into the range -180
        // to 180, so 370 becomes 10.
        Vec3 direction = Vec3.directionFromRotation(0F, Mth.wrapDegrees(yaw));
        BashState state = new BashState(direction);
        // Stored before the first sweep, so any further request for this player is refused until
        // the cooldown ends.
        ACTIVE_BASHES.put(playerId, state);
        applyDash(player, direction);
        knockBackContacts(player, state);
    }

    /**
     * Called after every server tick. It advances every stored bash and removes the ones that are
     * finished, using the iterator so that entries can be removed while looping.
     */
    public static void tick(MinecraftServer server) {
        Iterator<Map.Entry<UUID, BashState>> iterator = ACTIVE_BASHES.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<UUID, BashState> entry = iterator.next();
            ServerPlayer player = server.getPlayerList().getPlayer(entry.getKey());
            BashState state = entry.getValue();
            // The player is no longer on the server, so the state is dropped at once.
            if (player == null) {
                iterator.remove();
                continue;
            }
            if (state.activeTicks > 0) {
                // Death, spectator mode or lowering the shield ends the active phase early, but
                // the cooldown keeps running.
                if (!player.isAlive() || player.isSpectator() || !hasBashShield(player)) {
                    state.activeTicks = 0;
                } else {
                    knockBackContacts(player, state);
                    state.activeTicks--;
                }
            }

            // Counts down whether or not the bash is still active, so the total lockout stays at
            // 10 ticks.
            state.cooldownTicks--;
            if (state.cooldownTicks <= 0) {
                iterator.remove();
            }
        }
    }

    /**
     * Empties the map so that no bash state outlives the server it was made on.
     */
    public static void reset() {
        ACTIVE_BASHES.clear();
    }

    /**
     * Finds the bash enchantment through the user's level registry and returns its level on the
     * stack, or 0 when the registry or the enchantment entry cannot be found.
     */
    private static int getBashLevel(LivingEntity user, ItemStack shield) {
        return user.level()
                .registryAccess()
                .lookup(Registries.ENCHANTMENT)
                .flatMap(registry -> registry.get(ModEnchantments.BASH))
                .map(bash -> EnchantmentHelper.getItemEnchantmentLevel(bash, shield))
                .orElse(0);
    }

    /**
     * Builds the shield box from the player's current box, so it follows the dash. Candidates must
     * pass canKnockBack, must not have been hit already, must be in front and must be in line of
     * sight.
     */
    private static void knockBackContacts(ServerPlayer player, BashState state) {
        ServerLevel level = player.level();
        AABB shieldBox = player.getBoundingBox()
                .move(state.direction.scale(SHIELD_OFFSET))
                .inflate(SHIELD_INFLATION, 0.05D, SHIELD_INFLATION);
        for (LivingEntity target : level.getEntitiesOfClass(
                LivingEntity.class,
                shieldBox,
                possibleTarget -> canKnockBack(player, possibleTarget))) {
            UUID targetId = target.getUUID();
            if (state.hitEntities.contains(targetId)
                    || !isInFront(player, target, state.direction)
                    || !player.hasLineOfSight(target)) {
                continue;
            }
            // Recorded before the push is tried, so a target with full knockback resistance is not
            // checked again during this bash.
            state.hitEntities.add(targetId);
            // The block sound plays at most once per bash, and only after a push has actually been
            // applied.
            if (applyKnockback(player, target, state.direction) && !state.playedImpactSound) {
                // With a null player, no nearby listener is left out, including the basher.
                level.playSound(
                        null,
                        player.getX(),
                        player.getY(),
                        player.getZ(),
                        SoundEvents.SHIELD_BLOCK,
                        player.getSoundSource(),
                        1F,
                        1F);
                state.playedImpactSound = true;
            }
        }
    }

    /**
     * Rules out the basher, dead, spectating or invulnerable targets, allies, armor stands and the
     * player's own tamed animals. Players count only when PvP allows harm, and creative players
     * only when not flying. Any other entity must be hostile, angry at the player, or a mob whose
     * target is the player.
     */
    private static boolean canKnockBack(ServerPlayer player, LivingEntity target) {
        if (target == player
                || !target.isAlive()
                || target.isSpectator()
                || target.isInvulnerable()
                || player.isAlliedTo(target)
                || target instanceof ArmorStand) {
            return false;
        }

        if (target instanceof TamableAnimal tamable
                && tamable.isTame()
                && tamable.isOwnedBy(player)) {
            return false;
        }

        if (target instanceof Player otherPlayer) {
            return player.canHarmPlayer(otherPlayer)
                    && (!otherPlayer.isCreative() || !otherPlayer.getAbilities().flying);
        }

        // && binds tighter than ||, so this reads as three separate alternatives.
        return target instanceof Enemy
                || target instanceof NeutralMob neutralMob
                        && neutralMob.isAngryAt(player, player.level())
                || target instanceof Mob mob && mob.getTarget() == player;
    }

    /**
     * A target is in front when the horizontal vector between the two box centres is within 90
     * degrees of the bash direction, which means a positive dot product. Near-coincident centres
     * (squared length below 1e-5) give no direction, so they count as in front.
     */
    private static boolean isInFront(ServerPlayer player, LivingEntity target, Vec3 direction) {
        Vec3 toTarget = target.getBoundingBox().getCenter().subtract(player.getBoundingBox().getCenter());
        Vec3 horizontalToTarget = new Vec3(toTarget.x, 0D, toTarget.z);
        return horizontalToTarget.lengthSqr() < 1.0E-5D
                || direction.dot(horizontalToTarget.normalize()) > 0D;
    }

    /**
     * Returns false, without pushing, when knockback resistance is 1 or more. The push points from
     * the basher's feet to the target's, or along the bash direction when they overlap. It halves
     * the target's current horizontal velocity and adds the push, keeping the vertical part.
     */
    private static boolean applyKnockback(ServerPlayer player, LivingEntity target, Vec3 fallbackDirection) {
        double knockbackFactor = 1D - target.getAttributeValue(Attributes.KNOCKBACK_RESISTANCE);
        if (knockbackFactor <= 0D) {
            return false;
        }

        Vec3 direction = new Vec3(
                target.getX() - player.getX(),
                0D,
                target.getZ() - player.getZ());
        if (direction.lengthSqr() < 1.0E-5D) {
            direction = fallbackDirection;
        } else {
            direction = direction.normalize();
        }

        double strength = KNOCKBACK_STRENGTH * knockbackFactor;
        Vec3 velocity = target.getDeltaMovement();
        target.setDeltaMovement(
                velocity.x * 0.5D + direction.x * strength,
                velocity.y,
                velocity.z * 0.5D + direction.z * strength);
        target.syncVelocity = true;
        target.needsSync = true;
        target.applyPostImpulseGraceTime(POST_IMPULSE_GRACE_TICKS);
        return true;
    }

    /**
     * Mutable record of one bash, owned by its entry in ACTIVE_BASHES.
     */
    private static final class BashState {
        /**
         * Horizontal unit vector fixed when the bash starts; it places the shield box and serves
         * as the fallback push direction.
         */
        private final Vec3 direction;
        private final Set<UUID> hitEntities = new HashSet<>();
        private int activeTicks = ACTIVE_TICKS;
        private int cooldownTicks = COOLDOWN_TICKS;
        private boolean playedImpactSound;

        private BashState(Vec3 direction) {
            this.direction = direction;
        }
    }
}
