package net.minecraft.world.entity.ai.attributes;

import java.util.UUID;

// Stand-in do AttributeModifier do Minecraft: só a operação ADDITION
public class AttributeModifier {
    private final UUID id;
    public final double amount;

    public AttributeModifier(UUID id, String name, double amount, Operation operation) {
        this.id = id;
        this.amount = amount;
    }

    public UUID m_22209_() {
        return id;
    }

    public enum Operation {
        ADDITION
    }
}
