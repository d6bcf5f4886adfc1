// Game stand-in: a flat world, ground at y = 0.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.particles.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.phys.*;

public class Level {
    public enum ExplosionInteraction { TNT }
    public record Explosion(Vec3 pos, float power) {}
    private boolean clientSide;
    private List<Entity> entities = new ArrayList<>();
    public final List<Explosion> explosions = new ArrayList<>();
    public final List<ParticleTypes> particles = new ArrayList<>();
    public Level(boolean clientSide) { this.clientSide = clientSide; }
    public boolean isClientSide() { return clientSide; }
    public List<Entity> getEntities() { return entities; }
    public boolean addFreshEntity(Entity entity) { return entities.add(entity); }
    public void addParticle(ParticleTypes type, double x, double y, double z, double dx, double dy, double dz) { particles.add(type); }
    /**
     * Only records the blast; the game also damages entities and breaks blocks.
     */
    public void explode(Entity source, double x, double y, double z, float power, ExplosionInteraction interaction) {
        explosions.add(new Explosion(new Vec3(x, y, z), power));
    }
    public void tick() {
        for (Entity e : List.copyOf(entities)) if (!e.isRemoved()) e.tick();
        entities.removeIf(Entity::isRemoved);
        for (Entity p : List.copyOf(entities))
            for (Entity e : List.copyOf(entities))
                if (p instanceof Player player && e != p && !e.isRemoved() && p.isNear(e.position(), 1)) e.playerTouch(player);
    }
}
