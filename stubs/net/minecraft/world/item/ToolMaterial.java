// Game stand-in.
package net.minecraft.world.item;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;

public record ToolMaterial(TagKey<BlockTags.Block> incorrectBlocksForDrops, int durability, float speed, float attackDamageBonus,
                           int enchantmentValue, TagKey<Item> repairItems) {
    public static final ToolMaterial WOOD = vanilla("wooden", 59, 2f, 0f, 15), STONE = vanilla("stone", 131, 4f, 1f, 5),
            COPPER = vanilla("copper", 190, 5f, 1f, 13), IRON = vanilla("iron", 250, 6f, 2f, 14), GOLD = vanilla("gold", 32, 12f, 0f, 22),
            DIAMOND = vanilla("diamond", 1561, 8f, 3f, 10), NETHERITE = vanilla("netherite", 2031, 9f, 4f, 15);
    private static ToolMaterial vanilla(String name, int durability, float speed, float damage, int enchantment) {
        return new ToolMaterial(new TagKey<>(Identifier.parse("incorrect_for_" + name + "_tool")), durability, speed,
                damage, enchantment, TagKey.create(Registries.ITEM, Identifier.parse(name + "_tool_materials")));
    }
}
