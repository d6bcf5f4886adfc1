// Game stand-in.
package net.minecraft.world.entity.projectile.throwableitemprojectile;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.projectile.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public abstract class ThrowableItemProjectile extends Projectile implements ItemSupplier {
    /**
     * Kept in a plain field, not synced entity data as in the game.
     */
    private ItemStack item = ItemStack.EMPTY;
    public ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, Level level) { super(type, level); }
    public ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, LivingEntity owner, Level level, ItemStack stack) {
        super(type, level, owner);
        item = stack.copyWithCount(1);
    }
    protected abstract Item getDefaultItem();
    public ItemStack getItem() { return item.isEmpty() ? new ItemStack(getDefaultItem()) : item; }
    public void tick() {
        super.tick();
        step(0.03);
    }
}
