/*
 * Turns a weapon's numbers into item stats. damage adds a scaled share of the material's attack
 * damage bonus to a base, and weapon packs damage, attack speed and an optional reach into
 * main-hand attribute modifiers for an item component.
 */
package com.velvilix.spartanweaponry;

import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.AttributeModifier.Operation;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.component.ItemAttributeModifiers;

/** Melee weapon stats. */
public final class Attr {
    private Attr() {}

    private static Identifier id(String name) {
        return Identifier.fromNamespaceAndPath(ModContent.ID, name);
    }

    /** Base plus multiplier times the material's attack damage bonus. */
    public static float damage(Mat m, float base, float mult) {
        return base + mult * m.tool.attackDamageBonus();
    }

    /** Main hand: damage, speed against the player's base of 4, reach unless 0. */
    public static ItemAttributeModifiers weapon(float damage, float speed, float reach) {
        ItemAttributeModifiers.Builder b = ItemAttributeModifiers.builder()
                .add(Attributes.ATTACK_DAMAGE, new AttributeModifier(id("attack_damage"), damage, Operation.ADD_VALUE), EquipmentSlotGroup.MAINHAND)
                .add(Attributes.ATTACK_SPEED, new AttributeModifier(id("attack_speed"), speed - 4f, Operation.ADD_VALUE), EquipmentSlotGroup.MAINHAND);
        // With reach 0 the component holds only the damage and speed modifiers.
        if (reach != 0f)
            b.add(Attributes.ENTITY_INTERACTION_RANGE, new AttributeModifier(id("reach"), reach, Operation.ADD_VALUE), EquipmentSlotGroup.MAINHAND);
        return b.build();
    }
}
