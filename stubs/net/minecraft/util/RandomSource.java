// Minecraft stand-in.
package net.minecraft.util;

import java.util.*;

public interface RandomSource {
    double m_188500_();

    static RandomSource create() { return new Random()::nextDouble; }
}
