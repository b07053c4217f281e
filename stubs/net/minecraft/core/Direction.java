// Minecraft stand-in. Only the horizontal directions are here, in their 2D order.
package net.minecraft.core;

public enum Direction {
    SOUTH(0, 1), WEST(-1, 0), NORTH(0, -1), EAST(1, 0);

    private final int stepX;
    private final int stepZ;

    Direction(int stepX, int stepZ) {
        this.stepX = stepX;
        this.stepZ = stepZ;
    }

    public int m_122416_() { return ordinal(); }

    public int m_122429_() { return stepX; }

    public int m_122431_() { return stepZ; }

    public Direction m_122424_() { return values()[(ordinal() + 2) % 4]; }
}
