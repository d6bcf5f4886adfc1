// Game stand-in.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.network.syncher.*;
import net.minecraft.server.level.*;
import net.minecraft.sounds.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.storage.*;
import net.minecraft.world.phys.*;

public abstract class Entity {
    private EntityType<?> type;
    private Level level;
    protected final SynchedEntityData entityData = new SynchedEntityData.Builder();
    public int tickCount;
    public boolean noPhysics;
    private Vec3 position = Vec3.ZERO, deltaMovement = Vec3.ZERO;
    private boolean removed;
    protected Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        defineSynchedData((SynchedEntityData.Builder) entityData);
    }
    protected void defineSynchedData(SynchedEntityData.Builder builder) {}
    public EntityType<?> getType() { return type; }
    public Level level() { return level; }
    /**
     * Only counts ticks in this stub; the game's tick also runs base updates such as fire and
     * portal checks.
     */
    public void tick() { tickCount++; }
    public Vec3 position() { return position; }
    public double getX() { return position.x; }
    public double getY() { return position.y; }
    public double getZ() { return position.z; }
    public Vec3 getEyePosition() { return position.add(0, type.eyeHeight, 0); }
    public void setPos(double x, double y, double z) { position = new Vec3(x, y, z); }
    public void setPosRaw(double x, double y, double z) { setPos(x, y, z); }
    public Vec3 getDeltaMovement() { return deltaMovement; }
    public void setDeltaMovement(Vec3 v) { deltaMovement = v; }
    public void setDeltaMovement(double x, double y, double z) { setDeltaMovement(new Vec3(x, y, z)); }
    /**
     * Rotation is always 0 in this stub, where the game returns the entity's stored pitch and yaw.
     */
    public float getXRot() { return 0; }
    public float getYRot() { return 0; }
    public boolean isNear(Vec3 p, double margin) {
        double w = type.width / 2 + margin;
        return Math.abs(p.x - getX()) < w && Math.abs(p.z - getZ()) < w && p.y > getY() - margin && p.y < getY() + type.height + margin;
    }
    public boolean isAlive() { return !removed; }
    public boolean isRemoved() { return removed; }
    public void discard() { removed = true; }
    public DamageSource.Sources damageSources() { return new DamageSource.Sources(); }
    public boolean hurtOrSimulate(DamageSource source, float amount) { return false; }
    public void playSound(SoundEvent sound, float volume, float pitch) {}
    public void playerTouch(Player player) {}
    /**
     * Drops nothing in this stub; the game spawns an item entity.
     */
    public void spawnAtLocation(ServerLevel level, ItemStack stack, float yOffset) {}
    public ValueInput save() {
        Map<String, Object> out = new HashMap<>(Map.of("Pos", position, "Motion", deltaMovement));
        addAdditionalSaveData(out);
        return new ValueInput(out);
    }
    public void load(ValueInput input) {
        position = input.get("Pos");
        deltaMovement = input.get("Motion");
        readAdditionalSaveData(input);
    }
    protected void addAdditionalSaveData(Map<String, Object> output) {}
    protected void readAdditionalSaveData(ValueInput input) {}
}
