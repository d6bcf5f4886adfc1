// Game stand-in.
package net.minecraft.world.phys;

public abstract class HitResult {
    private Vec3 location;
    protected HitResult(Vec3 location) { this.location = location; }
    public Vec3 getLocation() { return location; }
}
