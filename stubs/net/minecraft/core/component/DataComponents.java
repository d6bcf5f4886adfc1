// Game stand-in.
package net.minecraft.core.component;

import net.minecraft.tags.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.alchemy.*;
import net.minecraft.world.item.component.*;

public final class DataComponents {
    public static final class DataComponentType<T> {}

    public static final DataComponentType<Integer> MAX_STACK_SIZE = new DataComponentType<>();
    public static final DataComponentType<Integer> MAX_DAMAGE = new DataComponentType<>();
    /**
     * REPAIRABLE, ENCHANTABLE and DAMAGE_RESISTANT hold plain values in this stub; in the game
     * they hold Repairable, Enchantable and DamageResistant records.
     */
    public static final DataComponentType<TagKey<Item>> REPAIRABLE = new DataComponentType<>();
    public static final DataComponentType<Integer> ENCHANTABLE = new DataComponentType<>();
    public static final DataComponentType<Boolean> DAMAGE_RESISTANT = new DataComponentType<>();
    public static final DataComponentType<ItemAttributeModifiers> ATTRIBUTE_MODIFIERS = new DataComponentType<>();
    public static final DataComponentType<ChargedProjectiles> CHARGED_PROJECTILES = new DataComponentType<>();
    public static final DataComponentType<PotionContents> POTION_CONTENTS = new DataComponentType<>();
}
