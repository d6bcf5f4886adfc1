/*
 * Exercises the mod's items in a small test world. Each test gets a level with a player and a
 * target six blocks along z, loads the mod and starts a server so item tags are bound. It then
 * drives items by calling use, ticking the level and releasing. The tests check weapon stats, the
 * creative tab, arrow textures, throwing, dynamite timing, the longbow draw and the heavy
 * crossbow.
 */
package com.velvilix.spartanweaponry;

import static net.minecraft.core.component.DataComponents.*;
import static org.junit.jupiter.api.Assertions.*;

import com.velvilix.spartanweaponry.client.*;
import com.velvilix.spartanweaponry.entity.*;
import com.velvilix.spartanweaponry.item.*;
import java.nio.file.*;
import java.util.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.alchemy.*;
import net.minecraft.world.level.*;
import net.neoforged.fml.*;
import net.neoforged.neoforge.event.server.*;
import org.junit.jupiter.api.*;

class ModTest {
    /**
     * JUnit builds a new instance for each test, so every test starts with its own level and
     * players.
     */
    final ServerLevel level = new ServerLevel();
    final Player player = new Player(level), target = new Player(level);

    @BeforeEach
    void start() throws Exception {
        ModLoader.load();
        // Building the server binds the item tags, which findAmmo needs in order to match arrows
        // and bolts.
        new MinecraftServer();
        level.addFreshEntity(player);
        level.addFreshEntity(target);
        target.setPos(0, 0, 6);
    }

    static ItemStack stack(String name) {
        return new ItemStack(BuiltInRegistries.ITEM.getValue(Identifier.fromNamespaceAndPath(ModContent.ID, name)));
    }

    static List<Double> modifiers(String name) {
        // Amounts are rounded to two decimals, so a float result such as 1.4f - 4f compares equal
        // to -2.6.
        return stack(name).get(ATTRIBUTE_MODIFIERS).modifiers().stream().map(e -> Math.round(e.modifier().amount() * 100) / 100.0).toList();
    }

    void give(String... names) {
        // The tests rely on the first name being held and on later ones taking the next slots:
        // longbow, bolt, iron arrow, then the tipped arrow in slot 3.
        for (String name : names)
            player.getInventory().add(stack(name));
    }

    ItemStack held() {
        return player.getItemInHand(InteractionHand.MAIN_HAND);
    }

    InteractionResult use(int ticks) {
        // The item's result is returned, and the release below runs even when use failed or
        // started no hold.
        InteractionResult result = held().getItem().use(level, player, InteractionHand.MAIN_HAND);
        tick(ticks);
        player.releaseUsingItem();
        return result;
    }

    void tick(int ticks) {
        while (ticks-- > 0)
            level.tick();
    }

    <T> T find(Class<T> type) {
        return level.getEntities().stream().filter(type::isInstance).map(type::cast).findFirst().orElse(null);
    }

    @Test
    void dumpListsTheRegisteredEntriesAndHalts() throws Exception {
        MinecraftServer server = new MinecraftServer();
        // The property is cleared right after posting, because system properties are shared across
        // the JVM and would stay set for later tests.
        System.setProperty("spartanweaponry.dump", "true");
        ModLoader.GAME_BUS.post(new ServerStartedEvent(server));
        System.clearProperty("spartanweaponry.dump");
        Path file = Path.of("spartanweaponry-registry-dump.txt");
        List<String> lines = Files.readAllLines(file);
        Files.delete(file);
        assertFalse(server.isRunning());
        // Compares the first 463 lines with a sorted copy, so they must already be sorted.
        assertEquals(lines.subList(0, 463).stream().sorted().toList(), lines.subList(0, 463));
        assertEquals(List.of("entity_type spartanweaponry_port263:thrown_weapon", "creative_tab spartanweaponry_port263:spartanweaponry_port263",
                "recipes 0"), lines.subList(465, 468));
    }

    @Test
    void meleeWeaponsCarryTheirRowAndMaterial() {
        assertEquals(List.of(6.5, -2.6), modifiers("iron_longsword"));
        assertEquals(List.of(7.0, -2.6, 2.0), modifiers("netherite_pike"));
        assertEquals(List.of(4.0, -1.5), modifiers("steel_dagger"));
        assertEquals(480, stack("steel_dagger").get(MAX_DAMAGE));
        assertEquals("c:ingots/steel", stack("steel_dagger").get(REPAIRABLE).location().toString());
        assertNotNull(stack("netherite_pike").get(DAMAGE_RESISTANT));
        assertNull(stack("iron_longsword").get(DAMAGE_RESISTANT));
    }

    @Test
    void tabHasTitleIconAndEveryItemInOrder() {
        CreativeModeTab tab = ModContent.TAB.get();
        assertEquals("spartanweaponry_port263", tab.getDisplayName().getString());
        assertSame(stack("iron_longsword").getItem(), tab.getIconItem().getItem());
        assertEquals(ModContent.ALL.stream().map(h -> h.get()).toList(), tab.getDisplayItems().stream().map(ItemStack::getItem).toList());
    }

    @Test
    void arrowsAndBoltsAreDrawnWithTheShippedTextureOfTheirKind() {
        var context = new EntityRendererProvider.Context();
        assertInstanceOf(ClientSetup.SWArrowRenderer.class, ModLoader.RENDERERS.renderers.get(ModContent.ARROW.get()).create(context));
        // An anonymous subclass with an instance initializer reaches the protected
        // createRenderState, extractRenderState and getTextureLocation.
        new ClientSetup.SWArrowRenderer(context) {{
            for (var holder : ModContent.ALL) {
                if (holder.get() instanceof SWArrowItem) {
                    ClientSetup.State state = createRenderState();
                    extractRenderState(new SWArrowEntity(ModContent.ARROW.get(), 0, 0, 0, level, new ItemStack(holder.get()), null), state, 0);
                    String texture = getTextureLocation(state).toString();
                    // Tipped arrows are expected to use the plain arrow's texture, with tipped_
                    // cut from the id.
                    assertEquals(ModContent.ID + ":textures/entity/projectiles/" + holder.getId().getPath().replace("tipped_", "") + ".png", texture);
                    assertNotNull(getClass().getResource("/assets/" + texture.replace(':', '/')));
                }
            }
        }};
    }

    @Test
    void throwHitsForItsDamageAndOnlyTheThrowerPicksItUp() {
        give("iron_javelin");
        // Nine ticks are short of the javelin's charge, so nothing is thrown. The ten-tick hold
        // below throws it.
        use(9);
        assertNull(find(ThrownWeaponEntity.class));
        use(10);
        tick(20);
        assertEquals(15.5f, target.getHealth());
        // Moving the player onto the entity at the target's z lets one tick carry the pickup back
        // into the main hand.
        player.setPos(find(ThrownWeaponEntity.class).getX(), 0, 6);
        tick(1);
        assertFalse(held().isEmpty());
    }

    @Test
    void boomerangComesBackToTheThrowerAlsoAfterAReload() {
        give("iron_boomerang");
        use(5);
        tick(2);
        // Copies the flying boomerang into a new entity through save and load and discards the
        // first one, so the return must survive a reload.
        ThrownWeaponEntity thrown = find(ThrownWeaponEntity.class), reloaded = (ThrownWeaponEntity) ModContent.THROWN_WEAPON.get().create(level);
        reloaded.load(thrown.save());
        thrown.discard();
        level.addFreshEntity(reloaded);
        tick(80);
        assertFalse(held().isEmpty());
    }

    @Test
    void dynamiteBouncesSmokesOnTheClientAndExplodesAtTick60() {
        player.getInventory().add(new ItemStack(ModContent.DYNAMITE, 3));
        use(0);
        assertEquals(2, held().getCount());
        DynamiteEntity dynamite = find(DynamiteEntity.class);
        boolean bounced = false;
        // The check runs before each tick. The loop passes 59 ticks, and the tick below is the
        // 60th, when the explosion must happen.
        for (int i = 1; i < 60; i++, level.tick())
            bounced |= dynamite.getDeltaMovement().y > 0;
        assertTrue(bounced && level.explosions.isEmpty());
        level.tick();
        assertEquals(List.of(2f, dynamite.getZ()), List.of(level.explosions.get(0).power(), level.explosions.get(0).pos().z));
        player.creative = true;
        use(0);
        assertEquals(2, held().getCount());
        Level client = new Level(true);
        client.addFreshEntity(ModContent.DYNAMITE_ENTITY.get().create(client));
        client.tick();
        assertEquals(1, client.particles.size());
    }

    @Test
    void longbowNeedsArrowsAndADrawThenShootsThemByDrawTime() {
        give("iron_longbow", "bolt");
        assertEquals(InteractionResult.FAIL, use(20));
        give("iron_arrow", "tipped_iron_arrow", "explosive_arrow");
        // The tipped arrow gets slowness for 800 ticks, and the later hit must leave 100 on the
        // target.
        player.getInventory().getItem(3).set(POTION_CONTENTS, new PotionContents(List.of(new MobEffectInstance(MobEffects.SLOWNESS, 800, 0))));
        // Two ticks give power 0.07, below 0.1, so no arrow appears.
        use(2);
        assertNull(find(SWArrowEntity.class));
        use(20);
        // findAmmo takes the lowest slot, so the plain iron arrow in slot 2 goes first.
        assertEquals("iron_arrow", find(SWArrowEntity.class).kind());
        // A full draw gives power 1, so the speed is 3 times the product of the bow's multiplier
        // and the arrow's range.
        assertEquals(3 * 1.25 * 0.75, find(SWArrowEntity.class).getDeltaMovement().length(), 1e-6);
        use(20);
        tick(5);
        assertEquals(2, target.getHealth());
        assertEquals(100, target.getEffect(MobEffects.SLOWNESS).duration());
        use(20);
        tick(20);
        assertEquals(1, level.explosions.size());
    }

    @Test
    void heavyCrossbowLoadsOnlyBoltsOnlyWhenChargedThenFiresThem() {
        give("diamond_heavy_crossbow", "iron_arrow");
        // An iron arrow is not a bolt, so loading must fail even after a 40-tick hold.
        assertEquals(InteractionResult.FAIL, use(40));
        give("spectral_bolt");
        use(39);
        assertTrue(held().get(CHARGED_PROJECTILES).isEmpty());
        use(40);
        assertTrue(player.getInventory().getItem(2).isEmpty());
        // A use with a bolt loaded fires it at once, without a hold.
        use(0);
        assertEquals("spectral_bolt", find(SWArrowEntity.class).kind());
        tick(5);
        assertTrue(target.getHealth() < 20);
        assertEquals(200, target.getEffect(MobEffects.GLOWING).duration());
    }
}
