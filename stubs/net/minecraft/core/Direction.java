// Game stand-in.
package net.minecraft.core;

public enum Direction {
    /**
     * Only UP exists in this stub; the game has all six directions.
     */
    UP(Axis.Y);
    private Axis axis;
    Direction(Axis axis) { this.axis = axis; }
    public Axis getAxis() { return axis; }
    public enum Axis { X, Y, Z }
}
