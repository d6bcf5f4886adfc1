// Game stand-in.
package net.minecraft.world.entity.projectile;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.storage.*;
import net.minecraft.world.phys.*;

public abstract class Projectile extends Entity {
    private Entity owner;
    protected Projectile(EntityType<? extends Projectile> type, Level level) { super(type, level); }
    protected Projectile(EntityType<? extends Projectile> type, Level level, LivingEntity owner) {
        this(type, level);
        setPos(owner.getX(), owner.getEyePosition().y - 0.1, owner.getZ());
        this.owner = owner;
    }
    public Entity getOwner() { return owner; }
    public boolean ownedBy(Entity entity) { return entity != null && entity == owner; }
    protected Entity getEffectSource() { return getOwner() != null ? getOwner() : this; }
    /**
     * Ignores inaccuracy and the shooter's own motion, which the game adds as random spread and
     * inherited velocity.
     */
    public void shootFromRotation(Entity shooter, float xRot, float yRot, float zOffset, float velocity, float inaccuracy) {
        double r = Math.PI / 180;
        setDeltaMovement(new Vec3(-Math.sin(yRot * r) * Math.cos(xRot * r), -Math.sin((xRot + zOffset) * r),
                Math.cos(yRot * r) * Math.cos(xRot * r)).normalize().scale(velocity));
    }
    protected void step(double gravity) {
        Vec3 from = position(), to = from.add(getDeltaMovement());
        BlockHitResult ground = null;
        if (!noPhysics) {
            if (to.y < 0) to = (ground = new BlockHitResult(new Vec3(to.x, 0, to.z), Direction.UP)).getLocation();
            for (EntityHitResult hit : findHitEntities(from, to)) if (!isRemoved()) onHit(hit);
        }
        if (isRemoved()) return;
        setPos(to.x, to.y, to.z);
        if (ground != null) onHit(ground);
        setDeltaMovement(getDeltaMovement().scale(0.99).add(0, noPhysics ? 0 : -gravity, 0));
    }
    protected Collection<EntityHitResult> findHitEntities(Vec3 from, Vec3 to) {
        EntityHitResult hit = findHitEntity(from, to);
        return hit == null ? List.of() : List.of(hit);
    }
    protected EntityHitResult findHitEntity(Vec3 from, Vec3 to) {
        for (int i = 0; i <= 10; i++) {
            Vec3 p = from.add(to.subtract(from).scale(i / 10.0));
            for (Entity e : level().getEntities())
                if (e != this && e instanceof LivingEntity && e.isAlive() && !ownedBy(e) && e.isNear(p, 0.3)) return new EntityHitResult(e);
        }
        return null;
    }
    protected void onHit(HitResult hit) {
        if (hit instanceof EntityHitResult e) onHitEntity(e);
        else if (hit instanceof BlockHitResult b) onHitBlock(b);
    }
    protected void onHitEntity(EntityHitResult hit) {}
    protected void onHitBlock(BlockHitResult hit) {}
    /**
     * Stores the owner object itself, where the game saves the owner's UUID.
     */
    protected void addAdditionalSaveData(Map<String, Object> output) { output.put("Owner", owner); }
    protected void readAdditionalSaveData(ValueInput input) { owner = input.get("Owner"); }
}
