// Game stand-in without enchantments.
package net.minecraft.world.item.enchantment;

import net.minecraft.server.level.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;

public final class EnchantmentHelper {
    public static float modifyDamage(ServerLevel level, ItemStack weapon, Entity target, DamageSource source, float damage) { return damage; }
}
