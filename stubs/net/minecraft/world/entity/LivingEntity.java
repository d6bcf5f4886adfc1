// Game stand-in.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class LivingEntity extends Entity {
    private float health = 20f;
    private Map<MobEffects, MobEffectInstance> effects = new HashMap<>();
    private ItemStack useItem = ItemStack.EMPTY;
    private int useItemRemaining;
    public LivingEntity(EntityType<? extends LivingEntity> type, Level level) { super(type, level); }
    public float getHealth() { return health; }
    public boolean isAlive() { return super.isAlive() && health > 0; }
    /**
     * Subtracts the raw amount, unlike the game, which applies armor, resistance and
     * invulnerability time first.
     */
    public boolean hurtOrSimulate(DamageSource source, float amount) {
        if (!isAlive()) return false;
        health -= amount;
        return true;
    }
    public boolean addEffect(MobEffectInstance effect, Entity source) { effects.put(effect.effect(), effect); return true; }
    public MobEffectInstance getEffect(MobEffects effect) { return effects.get(effect); }
    /**
     * Always empty in this stub; the game returns the stack actually held in that hand.
     */
    public ItemStack getItemInHand(InteractionHand hand) { return ItemStack.EMPTY; }
    public boolean hasInfiniteMaterials() { return false; }
    public void startUsingItem(InteractionHand hand) {
        useItem = getItemInHand(hand);
        useItemRemaining = useItem.getItem().getUseDuration(useItem, this);
    }
    public void releaseUsingItem() {
        ItemStack stack = useItem;
        useItem = ItemStack.EMPTY;
        if (!stack.isEmpty()) stack.getItem().releaseUsing(stack, level(), this, useItemRemaining);
    }
    public void tick() {
        super.tick();
        if (!useItem.isEmpty() && --useItemRemaining <= 0) releaseUsingItem();
    }
}
