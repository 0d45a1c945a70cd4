package net.minecraft.world.entity.ai.attributes;

// Stand-in do Attributes do Minecraft: MAX_HEALTH, ARMOR, ATTACK_DAMAGE
public class Attributes {
    public static final Attribute f_22276_ = new Attribute(20.0);
    public static final Attribute f_22284_ = new Attribute(0.0);
    public static final Attribute f_22281_ = new Attribute(1.0);
}
