/*
 * Registers every item, entity type and the creative tab of the mod through NeoForge deferred
 * registers. Static initialization runs in source order: the registers and ALL exist first, then
 * the static block loops over materials and archetypes and calls reg, and last comes the tab,
 * whose contents are ALL in that order. register must then attach the three registers to the mod
 * event bus, and the queued item factories only run when the registry events fire.
 */
package com.velvilix.spartanweaponry;

import com.velvilix.spartanweaponry.entity.DynamiteEntity;
import com.velvilix.spartanweaponry.entity.SWArrowEntity;
import com.velvilix.spartanweaponry.entity.ThrownWeaponEntity;
import com.velvilix.spartanweaponry.item.DynamiteItem;
import com.velvilix.spartanweaponry.item.HeavyCrossbowItem;
import com.velvilix.spartanweaponry.item.LongbowItem;
import com.velvilix.spartanweaponry.item.SWArrowItem;
import com.velvilix.spartanweaponry.item.ThrowingWeaponItem;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.ChargedProjectiles;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

/** Deferred Registries: auto item registration from materials x archetypes. */
public final class ModContent {
    /**
     * Namespace for every entry, tag and the tab; RegistryDump filters by it, so changing it
     * renames every id.
     */
    public static final String ID = "spartanweaponry_port263";

    private ModContent() {}

    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(ID);
    public static final DeferredRegister.Entities ENTITIES = DeferredRegister.createEntities(ID);
    public static final DeferredRegister<CreativeModeTab> TABS = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, ID);

    public static final TagKey<Item> BOLTS = TagKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath(ID, "bolts"));
    public static final TagKey<Item> BOOMERANGS = TagKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath(ID, "boomerangs"));

    /**
     * Holders in registration order; the creative tab shows exactly this list, so an item
     * registered without reg would not appear there.
     */
    public static final List<DeferredItem<? extends Item>> ALL = new ArrayList<>();

    public static final DeferredHolder<EntityType<?>, EntityType<SWArrowEntity>> ARROW = ENTITIES.registerEntityType(
            "arrow", SWArrowEntity::new, MobCategory.MISC, b -> b.sized(0.5f, 0.5f).eyeHeight(0.13f).clientTrackingRange(4).updateInterval(20));
    public static final DeferredHolder<EntityType<?>, EntityType<ThrownWeaponEntity>> THROWN_WEAPON = ENTITIES.registerEntityType(
            "thrown_weapon", ThrownWeaponEntity::new, MobCategory.MISC, b -> b.noLootTable().sized(0.5f, 0.5f).eyeHeight(0.13f).clientTrackingRange(4).updateInterval(20));
    /**
     * Smaller than the other two types and synced every 10 ticks instead of 20.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<DynamiteEntity>> DYNAMITE_ENTITY = ENTITIES.registerEntityType(
            "dynamite", DynamiteEntity::new, MobCategory.MISC, b -> b.noLootTable().sized(0.25f, 0.25f).clientTrackingRange(4).updateInterval(10));

    /**
     * Every item here goes through this method so it lands in both the deferred register and ALL;
     * the factory receives the properties the register prepares.
     */
    private static <I extends Item> DeferredItem<I> reg(String id, Function<Item.Properties, I> f) {
        DeferredItem<I> item = ITEMS.registerItem(id, f);
        ALL.add(item);
        return item;
    }

    /**
     * Copies durability, the repair item set and enchantability from the material's ToolMaterial;
     * netherite items also become fire resistant. Callers may override durability afterwards, as
     * the bows do.
     */
    private static Item.Properties dur(Item.Properties p, Mat m) {
        p = p.durability(m.tool.durability()).repairable(m.tool.repairItems()).enchantable(m.tool.enchantmentValue());
        return m == Mat.NETHERITE ? p.fireResistant() : p;
    }

    /**
     * Declared before the static block, so dynamite is the first entry in ALL and in the tab.
     */
    public static final DeferredItem<Item> DYNAMITE = reg("dynamite", p -> new DynamiteItem(p.stacksTo(16)));

    static {
        // melee & reach weapons: material x archetype
        for (Arch a : Arch.values()) {
            for (Mat m : Mat.values()) {
                // Damage is what Attr.damage returns for this material and the archetype's base
                // and multiplier, less one; the same value feeds the attribute and, for daggers,
                // the thrown damage.
                float dmg = Attr.damage(m, a.base, a.mult) - 1f;
                // Only DAGGER has throwable set, so it alone becomes a ThrowingWeaponItem; ids
                // come out as material_archetype, such as iron_longsword, which the tab icon looks
                // up.
                if (a.throwable)
                    reg(m.id() + "_" + a.id(), p -> new ThrowingWeaponItem(dur(p, m).attributes(Attr.weapon(dmg, a.speed, a.reach)), 5, dmg, 2.0f, false));
                else
                    reg(m.id() + "_" + a.id(), p -> new Item(dur(p, m).attributes(Attr.weapon(dmg, a.speed, a.reach))));
            }
        }
        // simple: clubs, studs, cestus
        // Item names carry no material prefix, so the clubs and cestus are each registered exactly
        // once.
        reg("wooden_club", p -> new Item(dur(p, Mat.WOODEN).attributes(Attr.weapon(Attr.damage(Mat.WOODEN, 4f, 1f) - 1f, 1.3f, 0f))));
        reg("studded_club", p -> new Item(dur(p, Mat.IRON).attributes(Attr.weapon(Attr.damage(Mat.IRON, 4f, 1f) - 1f, 1.3f, 0f))));
        reg("cestus", p -> new Item(p.durability(128).attributes(Attr.weapon(1.5f, 3.5f, 0f))));
        reg("studded_cestus", p -> new Item(p.durability(256).attributes(Attr.weapon(Attr.damage(Mat.IRON, 2f, 0.5f) - 1f, 3.5f, 0f))));
        // throwables: material x {knife, tomahawk, javelin, boomerang}; [name, speed, base, mult, ...]
        Object[][] thr = {{"throwing_knife", 2.5f, 1.5f, 1.0f, 5, 2.5f}, {"tomahawk", 0.9f, 2.0f, 1.5f, 8, 1.8f},
                {"javelin", 1.2f, 1.5f, 1.0f, 10, 2.8f}, {"boomerang", 2.0f, 4.0f, 1.0f, 5, 1.6f}};
        // Values are unboxed with casts from Object, so each literal must keep its type: a float
        // column written without f boxes as Double and the cast throws ClassCastException when it
        // runs.
        for (Object[] t : thr) for (Mat m : Mat.values()) {
            float dmg = Attr.damage(m, (float) t[2], (float) t[3]) - 1f;
            // Only the boomerang row sets the final flag, and thrown damage is the melee value
            // plus 2.
            boolean ret = t[0].equals("boomerang");
            reg(m.id() + "_" + t[0], p -> new ThrowingWeaponItem(dur(p, m).attributes(Attr.weapon(dmg, (float) t[1], 0f)),
                    (int) t[4], dmg + 2f, (float) t[5], ret));
        }
        // bows / crossbows per material tier (durability scales with material)
        for (Mat m : Mat.values()) {
            if (m == Mat.STONE) continue; // stone slot left out
            // Durability adds a quarter of the material's, by integer division: STEEL (480) gives
            // 384 + 120 = 504 for the longbow and 465 + 120 = 585 for the crossbow, set after dur
            // so it overrides the tool durability.
            int bowDur = 384 + m.tool.durability() / 4;
            reg(m.id() + "_longbow", p -> new LongbowItem(dur(p, m).durability(bowDur), 1.25f));
            reg(m.id() + "_heavy_crossbow", p -> new HeavyCrossbowItem(dur(p, m).durability(465 + m.tool.durability() / 4)
                    .component(DataComponents.CHARGED_PROJECTILES, ChargedProjectiles.EMPTY)));
        }
        // Leather bows have no Mat and so skip dur, taking the base durabilities with
        // enchantability 1.
        reg("leather_longbow", p -> new LongbowItem(p.durability(384).enchantable(1), 1.25f));
        reg("leather_heavy_crossbow", p -> new HeavyCrossbowItem(p.durability(465).enchantable(1)
                .component(DataComponents.CHARGED_PROJECTILES, ChargedProjectiles.EMPTY)));
        // ammo lines: arrows and bolts, each with a tipped variant
        Object[][] arrows = {{"wooden",0.2,1.5f},{"copper",2.5,0.85f},{"iron",3.0,0.75f},{"diamond",3.5,1.25f},{"netherite",4.0,1.25f}};
        for (Object[] a : arrows) {
            reg(a[0] + "_arrow", p -> new SWArrowItem(p, (double) a[1], (float) a[2], 0f, false, false));
            reg("tipped_" + a[0] + "_arrow", p -> new SWArrowItem(p, (double) a[1], (float) a[2], 0f, false, false));
        }
        reg("explosive_arrow", p -> new SWArrowItem(p, 2.0, 1.0f, 0f, true, false));
        // An empty prefix yields the plain bolt and tipped_bolt ids.
        Object[][] bolts = {{"",4.0,0.25f},{"copper_",3.5,0.125f},{"diamond_",5.0,0.5f},{"netherite_",5.5,0.5f}};
        for (Object[] b : bolts) {
            reg(b[0] + "bolt", p -> new SWArrowItem(p, (double) b[1], 1f, (float) b[2], false, false));
            reg("tipped_" + b[0] + "bolt", p -> new SWArrowItem(p, (double) b[1], 1f, (float) b[2], false, false));
        }
        reg("spectral_bolt", p -> new SWArrowItem(p, 4.0, 1f, 0.25f, false, true));
        // forge parts: handles/poles and explosive inventory pieces
        for (String s : new String[]{"simple_handle", "handle", "simple_pole", "pole", "explosive_charge", "grease_ball"})
            reg(s, Item::new);
    }

    /**
     * Declared after the static block so ALL is complete; the icon searches ITEMS for
     * iron_longsword, and orElseThrow fails if that id is gone.
     */
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> TAB = TABS.register(ID, () ->
            CreativeModeTab.builder().title(Component.translatable("itemGroup." + ID))
                    .icon(() -> new ItemStack(ITEMS.getEntries().stream()
                            .filter(h -> h.getId().getPath().equals("iron_longsword")).findFirst().orElseThrow().get()))
                    .displayItems((params, out) -> ALL.forEach(h -> out.accept(h.get())))
                    .build());

    /**
     * Must be called once with the mod bus, from the mod constructor; until the registry events
     * fire, the DeferredItem holders hold no values.
     */
    public static void register(IEventBus bus) {
        ITEMS.register(bus);
        ENTITIES.register(bus);
        TABS.register(bus);
    }
}
