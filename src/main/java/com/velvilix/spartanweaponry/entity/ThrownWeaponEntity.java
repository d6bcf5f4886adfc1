/*
 * Models a thrown weapon that flies like an arrow, deals a set damage scaled by enchantments, and
 * can home back to its thrower. Two synced fields carry a one-item copy of the weapon for
 * rendering and a flag marking it as returning. The throwing constructor sets both, and loading
 * rebuilds them from the pickup stack, where returning means the item is in the boomerang tag.
 * After the first entity hit, or after resting in the ground, the dealtDamage flag blocks further
 * hits and starts the return flight of returning weapons. While returning, physics is off and the
 * owner can collect the weapon on contact.
 */
package com.velvilix.spartanweaponry.entity;

import com.velvilix.spartanweaponry.ModContent;

import java.util.Collection;
import java.util.List;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.entity.projectile.arrow.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

import org.jspecify.annotations.Nullable;

public class ThrownWeaponEntity
extends AbstractArrow
implements ItemSupplier
{
    /**
     * A copy of the weapon shown by renderers through getItem.
     */
    private static final EntityDataAccessor<ItemStack> ITEM = SynchedEntityData.defineId(ThrownWeaponEntity.class, EntityDataSerializers.ITEM_STACK);
    private static final EntityDataAccessor<Boolean> RETURNS = SynchedEntityData.defineId(ThrownWeaponEntity.class, EntityDataSerializers.BOOLEAN);

    /**
     * Not written to saved data, so it reads false again after loading.
     */
    private boolean dealtDamage;

    /**
     * Used unless setThrownDamage is called before impact; it is also not saved, so a reloaded
     * weapon reverts to 4.
     */
    private float thrownDamage = 4f;
    
    public void setThrownDamage(float damage)
    {
        thrownDamage = damage;
    }

    public ThrownWeaponEntity(EntityType<? extends ThrownWeaponEntity> type, Level level)
    {
        super(type, level);
    }

    public ThrownWeaponEntity(Level level, LivingEntity owner, ItemStack stack, boolean returns)
    {
        // The same stack serves as both the pickup item and the firing weapon.
        super(ModContent.THROWN_WEAPON.get(), owner, level, stack, stack);
        // Count forced to 1, so throwing from a stack of several still shows and syncs a single
        // item.
        entityData.set(ITEM, stack.copyWithCount(1));
        entityData.set(RETURNS, returns);
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder)
    {
        super.defineSynchedData(builder);
        builder.define(ITEM, ItemStack.EMPTY);
        builder.define(RETURNS, false);
    }

    @Override
    protected void readAdditionalSaveData(ValueInput input)
    {
        super.readAdditionalSaveData(input);
        entityData.set(ITEM, getPickupItemStackOrigin().copyWithCount(1));
        entityData.set(RETURNS, getPickupItemStackOrigin().is(ModContent.BOOMERANGS));
    }

    @Override
    public ItemStack getItem()
    {
        ItemStack stack = entityData.get(ITEM);
        // Shows a stick while the synced stack is empty, e.g. before the server's value has
        // arrived.
        return stack.isEmpty() ? new ItemStack(Items.STICK) : stack;
    }

    public @Nullable ItemStack getWeaponItem()
    {
        // Returns the pickup stack, so enchantment damage scaling reads the thrown item itself.
        return super.getPickupItemStackOrigin();
    }

    @Override
    protected ItemStack getDefaultPickupItem()
    {
        return new ItemStack(Items.STICK);
    }

    @Override
    protected SoundEvent getDefaultHitGroundSoundEvent()
    {
        return SoundEvents.TRIDENT_HIT_GROUND;
    }

    @Override
    public void tick()
    {
        // More than four ticks stuck in the ground counts as done, so further hits are blocked and
        // a returning weapon heads back.
        if(this.inGroundTime > 4)
            this.dealtDamage = true;
        
        Entity owner = getOwner();
        // Return starts after a hit, while already homing (physics off), or after 30 ticks of
        // flight, and only while an owner is known.
        if(entityData.get(RETURNS) && (this.dealtDamage || isNoPhysics() || tickCount > 30) && owner != null)
        {
            if(!owner.isAlive())
            {
                // With a dead owner, the item drops only on the server and only when normal pickup
                // is allowed; the entity is removed either way.
                if(level() instanceof ServerLevel level && pickup == AbstractArrow.Pickup.ALLOWED)
                {
                    spawnAtLocation(level, getPickupItem(), 0.1f);
                }
                discard();
            }
            else
            {
                // Physics off lets it pass through blocks on the way back and enables the
                // owner-only pickup path in tryPickup.
                setNoPhysics(true);
                Vec3 toOwner = owner.getEyePosition().subtract(this.position());
                // Lifts the weapon by 4.5% of the vertical gap each tick, so with the owner's eyes
                // 2 blocks above it rises 0.09.
                setPosRaw(getX(), getY() + toOwner.y * 0.045d, getZ());
                // Velocity keeps 95% and gains 0.15 toward the owner. For example, (1, 0, 0) with
                // the owner straight along -x becomes (0.8, 0, 0).
                setDeltaMovement(getDeltaMovement().scale(0.95d).add(toOwner.normalize().scale(0.15d)));
            }
        }
        
        // Called last so this tick's movement uses the homing velocity set above.
        super.tick();
    }

    @Override
    protected @Nullable EntityHitResult findHitEntity(Vec3 from, Vec3 to)
    {
        // Once damage is dealt, no entity is detected, so the weapon passes through mobs
        // afterwards.
        return dealtDamage ? null : super.findHitEntity(from, to);
    }

    @Override
    protected Collection<EntityHitResult> findHitEntities(Vec3 from, Vec3 to)
    {
        EntityHitResult hit = findHitEntity(from, to);
        // Wraps the single hit so the weapon never pierces several entities in one tick.
        return hit != null ? List.of(hit) : List.of();
    }

    @Override
    protected void onHitEntity(EntityHitResult hit)
    {
        Entity entity = hit.getEntity();
        float amount = this.thrownDamage;
        Entity owner = getOwner();
        // Uses the trident damage type and names the weapon itself as the cause when it has no
        // owner.
        DamageSource source = damageSources().trident(this, owner == null ? this : owner);
        
        if(level() instanceof ServerLevel level)
        {
            amount = EnchantmentHelper.modifyDamage(level, getWeaponItem(), entity, source, amount);
        }
        
        // Set before hurting the target, so even a blocked or failed hit ends further hits.
        this.dealtDamage = true;
        if(entity.hurtOrSimulate(source, amount))
        {
            // A hurt enderman returns early, skipping knockback, the bounce-back and the sound.
            if(entity.getType() == EntityTypes.ENDERMAN)
                return;

            if(entity instanceof LivingEntity living)
                doKnockback(living, source);
        }
        
        // Bounces back almost dead: velocity (2, -0.5, 0) becomes (-0.02, 0.05, 0).
        setDeltaMovement(getDeltaMovement().multiply(-0.01d, -0.1d, -0.01d));
        playSound(SoundEvents.TRIDENT_HIT, 1f, 1f);
    }

    @Override
    protected boolean tryPickup(Player player)
    {
        // Beyond normal pickup rules, the owner can take a homing weapon if their inventory
        // accepts it.
        return super.tryPickup(player) || (isNoPhysics() && ownedBy(player) && player.getInventory().add(getPickupItem()));
    }

    @Override
    public void playerTouch(Player player)
    {
        // Only the owner, or anyone when no owner is set, can touch-collect it.
        if(ownedBy(player) || getOwner() == null)
            super.playerTouch(player);
    }
}
