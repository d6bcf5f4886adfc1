/*
 * Models an arrow whose look and extra effects depend on the item it was fired from. It stores
 * that item's registry path in a synced field so clients can pick a texture, and recomputes the
 * path after construction and after loading saved data. On hitting a living target it applies the
 * item's potion effects, plus glowing for spectral items. On any hit, an explosive item makes the
 * arrow blow up on the server and remove itself.
 */
package com.velvilix.spartanweaponry.entity;

import com.velvilix.spartanweaponry.item.SWArrowItem;

import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.arrow.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionContents;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.phys.HitResult;

import org.jspecify.annotations.Nullable;

public class SWArrowEntity
extends AbstractArrow
{
    /**
     * Synced from server to clients. It holds only the item's registry path, such as
     * "wooden_arrow", without the namespace.
     */
    private static final EntityDataAccessor<String> KIND = SynchedEntityData.defineId(SWArrowEntity.class, EntityDataSerializers.STRING);

    public SWArrowEntity(EntityType<? extends SWArrowEntity> type, Level level)
    {
        super(type, level);
    }

    public SWArrowEntity(EntityType<? extends SWArrowEntity> type, LivingEntity owner, Level level, ItemStack stack, @Nullable ItemStack weapon)
    {
        super(type, owner, level, stack, weapon);
        // Runs after the superclass constructor, because that constructor stores the pickup stack
        // this value is derived from.
        syncKind();
    }

    public SWArrowEntity(EntityType<? extends SWArrowEntity> type, double x, double y, double z, Level level, ItemStack stack, @Nullable ItemStack weapon)
    {
        super(type, x, y, z, level, stack, weapon);
        syncKind();
    }

    private void syncKind()
    {
        // Only the path is kept, so an item whose key is namespace:bolt stores "bolt".
        entityData.set(KIND, BuiltInRegistries.ITEM.getKey(getPickupItemStackOrigin().getItem()).getPath());
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder)
    {
        super.defineSynchedData(builder);
        builder.define(KIND, "wooden_arrow");
    }

    @Override
    protected void readAdditionalSaveData(ValueInput input)
    {
        super.readAdditionalSaveData(input);
        // The kind is derived from the restored pickup stack rather than read from the save, so it
        // stays consistent with the item after a reload.
        syncKind();
    }

    public String kind()
    {
        return entityData.get(KIND);
    }

    private @Nullable SWArrowItem def()
    {
        // Yields null when the source item is not an SWArrowItem; callers then skip the spectral
        // and explosive behavior.
        return getPickupItemStackOrigin().getItem() instanceof SWArrowItem a ? a : null;
    }

    @Override
    protected ItemStack getDefaultPickupItem()
    {
        // Falls back to a vanilla arrow when no pickup stack was supplied.
        return new ItemStack(Items.ARROW);
    }

    @Override
    protected void doPostHurtEffects(LivingEntity mob)
    {
        super.doPostHurtEffects(mob);
        
        PotionContents contents = getPickupItemStackOrigin().getOrDefault(DataComponents.POTION_CONTENTS, PotionContents.EMPTY);
        // Effects run at one eighth of their stored duration, so a 3600-tick effect lasts 450
        // ticks. A stack without potion contents uses the empty default and applies nothing.
        contents.forEachEffect(effect -> mob.addEffect(effect, getEffectSource()), 0.125f);
        
        SWArrowItem def = def();
        if(def != null && def.spectral)
        {
            // Glowing for 200 ticks (ten seconds) at amplifier 0.
            mob.addEffect(new MobEffectInstance(MobEffects.GLOWING, 200, 0), getEffectSource());
        }
    }

    @Override
    protected void onHit(HitResult hit)
    {
        super.onHit(hit);
        
        SWArrowItem def = def();
        // The blast happens only on the server. Discarding afterwards stops the arrow from staying
        // stuck or being picked up.
        if(def != null && def.explosive && !level().isClientSide())
        {
            level().explode(this, getX(), getY(), getZ(), 2f, Level.ExplosionInteraction.TNT);
            discard();
        }
    }
}
