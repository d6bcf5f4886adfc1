// Game stand-in.
package net.minecraft.world.entity;

import net.minecraft.world.level.*;

public class EntityType<T extends Entity> {
    private EntityFactory<T> factory;
    float width = 0.6f, height = 1.8f, eyeHeight;
    public EntityType(EntityFactory<T> factory) { this.factory = factory; }
    public T create(Level level) { return factory.create(this, level); }
    public EntityType<T> sized(float width, float height) { this.width = width; this.height = height; return this; }
    public EntityType<T> eyeHeight(float eyeHeight) { this.eyeHeight = eyeHeight; return this; }
    public EntityType<T> noLootTable() { return this; }
    /**
     * Ignores the range, which the game's entity type builder stores for tracking.
     */
    public EntityType<T> clientTrackingRange(int chunks) { return this; }
    public EntityType<T> updateInterval(int ticks) { return this; }
    public interface EntityFactory<T extends Entity> { T create(EntityType<T> type, Level level); }
}
