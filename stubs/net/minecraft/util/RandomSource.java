package net.minecraft.util;

import java.util.Random;

// Stand-in do RandomSource do Minecraft
public class RandomSource extends Random {
    public float m_188501_() {
        return nextFloat();
    }
}
