// Game stand-in.
package net.minecraft.world.entity.projectile.arrow;

import java.util.*;
import net.minecraft.sounds.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.entity.projectile.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.storage.*;
import net.minecraft.world.phys.*;

public abstract class AbstractArrow extends Projectile {
    public enum Pickup { DISALLOWED, ALLOWED, CREATIVE_ONLY }
    public Pickup pickup = Pickup.DISALLOWED;
    protected int inGroundTime;
    private boolean inGround;
    private double baseDamage = 2;
    private ItemStack pickupItemStack = getDefaultPickupItem();
    protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) { super(type, level); }
    protected AbstractArrow(EntityType<? extends AbstractArrow> type, double x, double y, double z, Level level, ItemStack stack, ItemStack weapon) {
        super(type, level);
        setPos(x, y, z);
        pickupItemStack = stack.copy();
    }
    protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity owner, Level level, ItemStack stack, ItemStack weapon) {
        super(type, level, owner);
        pickupItemStack = stack.copy();
        if (owner instanceof Player) pickup = Pickup.ALLOWED;
    }
    protected abstract ItemStack getDefaultPickupItem();
    protected SoundEvent getDefaultHitGroundSoundEvent() { return SoundEvents.ARROW_HIT; }
    public ItemStack getPickupItemStackOrigin() { return pickupItemStack; }
    protected ItemStack getPickupItem() { return pickupItemStack.copy(); }
    public void setBaseDamage(double damage) { baseDamage = damage; }
    public boolean isNoPhysics() { return noPhysics; }
    public void setNoPhysics(boolean noPhysics) { this.noPhysics = noPhysics; }
    public void tick() {
        super.tick();
        inGround &= !noPhysics;
        inGroundTime = inGround ? inGroundTime + 1 : 0;
        if (!inGround) step(0.05);
    }
    protected void onHitEntity(EntityHitResult hit) {
        DamageSource source = damageSources().arrow(this, getEffectSource());
        if (hit.getEntity().hurtOrSimulate(source, (float) Math.ceil(getDeltaMovement().length() * baseDamage))
                && hit.getEntity() instanceof LivingEntity living) {
            doKnockback(living, source);
            doPostHurtEffects(living);
        }
        // Discards even when the hurt fails; the game's arrow instead bounces back off such a
        // target.
        discard();
    }
    protected void onHitBlock(BlockHitResult hit) {
        inGround = true;
        setDeltaMovement(0, 0, 0);
        playSound(getDefaultHitGroundSoundEvent(), 1f, 1f);
    }
    protected void doKnockback(LivingEntity target, DamageSource source) {}
    protected void doPostHurtEffects(LivingEntity target) {}
    public void playerTouch(Player player) {
        if (!level().isClientSide() && (inGround || noPhysics) && tryPickup(player)) discard();
    }
    protected boolean tryPickup(Player player) {
        return switch (pickup) {
            case ALLOWED -> player.getInventory().add(getPickupItem());
            case CREATIVE_ONLY -> player.hasInfiniteMaterials();
            default -> false;
        };
    }
    protected void addAdditionalSaveData(Map<String, Object> output) {
        super.addAdditionalSaveData(output);
        output.putAll(Map.of("item", pickupItemStack.copy(), "pickup", pickup));
    }
    protected void readAdditionalSaveData(ValueInput input) {
        super.readAdditionalSaveData(input);
        pickupItemStack = input.get("item");
        pickup = input.get("pickup");
    }
}
