package net.minecraft.world.entity.ai.attributes;

// Stand-in do Attribute do Minecraft: um atributo com valor base padrão
public class Attribute {
    public final double defaultValue;

    public Attribute(double defaultValue) {
        this.defaultValue = defaultValue;
    }
}
