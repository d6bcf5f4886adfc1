// Game stand-in.
package net.minecraft.world.phys;

import net.minecraft.core.*;

/**
 * Lacks the game's block position.
 */
public class BlockHitResult extends HitResult {
    private Direction direction;
    public BlockHitResult(Vec3 location, Direction direction) { super(location); this.direction = direction; }
    public Direction getDirection() { return direction; }
}
