/*
 * Maps each weapon material to a ToolMaterial, reusing the vanilla constants for the seven vanilla
 * tiers and building a new one for each modded metal, and flags which materials are modded.
 */
package com.velvilix.spartanweaponry;

import java.util.Locale;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ToolMaterial;

/** Material: vanilla tiers reused, modded metals defined inline. */
public enum Mat {
    // modded metals repair with the matching common ingot tag
    WOODEN(ToolMaterial.WOOD, false), STONE(ToolMaterial.STONE, false), COPPER(ToolMaterial.COPPER, false),
    IRON(ToolMaterial.IRON, false), GOLDEN(ToolMaterial.GOLD, false), DIAMOND(ToolMaterial.DIAMOND, false),
    NETHERITE(ToolMaterial.NETHERITE, false),
    TIN(1.75f, 180, "tin"), BRONZE(2.0f, 320, "bronze"), STEEL(2.5f, 480, "steel"),
    SILVER(1.5f, 48, "silver"), ELECTRUM(2.0f, 180, "electrum"), LEAD(2.0f, 240, "lead"),
    NICKEL(2.0f, 200, "nickel"), INVAR(2.25f, 440, "invar"), CONSTANTAN(2.25f, 300, "constantan"),
    PLATINUM(3.5f, 1024, "platinum"), ALUMINUM(2.125f, 400, "aluminum");

    /**
     * Read by item registration for durability, repair items and enchantability, and passed to
     * Attr.damage.
     */
    public final ToolMaterial tool;
    public final boolean modded;
    Mat(ToolMaterial vanilla, boolean m) { tool = vanilla; modded = m; }
    /**
     * Uses the iron tier's incorrect-for-drops block tag, mining speed 6.0 and enchantability 14;
     * dmg becomes the attack damage bonus, and ingot names the repair tag, so BRONZE repairs with
     * c:ingots/bronze.
     */
    Mat(float dmg, int dur, String ingot) {
        TagKey<Item> repair = TagKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("c", "ingots/" + ingot));
        tool = new ToolMaterial(BlockTags.INCORRECT_FOR_IRON_TOOL, dur, 6.0f, dmg, 14, repair);
        modded = true;
    }
    public String id() { return name().toLowerCase(Locale.ROOT); }
}
