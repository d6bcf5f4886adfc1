/*
 * Holds one arrow kind's stats and fires it. fire spawns an SWArrowEntity on the server from a
 * one-item copy of the ammo, gives it this kind's base damage and launches it along the shooter's
 * view. findAmmo picks the inventory stack that the bows shoot and consume.
 */
package com.velvilix.spartanweaponry.item;

import com.velvilix.spartanweaponry.ModContent;
import com.velvilix.spartanweaponry.entity.SWArrowEntity;

import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** Range multiplies the shot's speed; nothing applies armour piercing yet. */
public class SWArrowItem
extends Item
{
    public final double damage;
    public final float range, armourPiercing;
    public final boolean explosive, spectral;

    public SWArrowItem(Properties properties, double damage, float range, float armourPiercing, boolean explosive, boolean spectral)
    {
        super(properties);
        this.damage = damage;
        this.range = range;
        this.armourPiercing = armourPiercing;
        this.explosive = explosive;
        this.spectral = spectral;
    }

    public void fire(Level level, LivingEntity shooter, ItemStack ammo, ItemStack weapon, float velocity)
    {
        // On the client this returns at once, so only the server adds the arrow.
        if(level.isClientSide())
            return;
        
        SWArrowEntity arrow = new SWArrowEntity(ModContent.ARROW.get(), shooter, level, ammo.copyWithCount(1), weapon);
        arrow.setBaseDamage(damage);
        arrow.shootFromRotation(shooter, shooter.getXRot(), shooter.getYRot(), 0f, velocity * range, 1f);
        level.addFreshEntity(arrow);
    }

    public static ItemStack findAmmo(Player player, TagKey<Item> tag)
    {
        // Scans slots from 0 upward and returns the first match, so the lowest-numbered ammo goes
        // first. Tagged items of other classes are skipped. The slot's own stack is returned,
        // which lets callers consume from it.
        for(int i = 0; i < player.getInventory().getContainerSize(); i++)
        {
            ItemStack stack = player.getInventory().getItem(i);
            if(stack.is(tag) && stack.getItem() instanceof SWArrowItem)
                return stack;
        }
        return ItemStack.EMPTY;
    }
}
