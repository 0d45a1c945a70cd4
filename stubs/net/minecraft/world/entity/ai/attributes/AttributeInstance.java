package net.minecraft.world.entity.ai.attributes;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

// Stand-in do AttributeInstance do Minecraft: valor = base + modificadores ADDITION; só os permanentes são salvos
public class AttributeInstance {
    private final Attribute attribute;
    public final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<>();
    public final Set<UUID> permanent = new HashSet<>();

    public AttributeInstance(Attribute attribute) {
        this.attribute = attribute;
    }

    public double m_22135_() {
        // No clamping to a range, unlike Minecraft's ranged attributes.
        double value = attribute.defaultValue;
        for (AttributeModifier modifier : modifiers.values()) value += modifier.amount;
        return value;
    }

    public AttributeModifier m_22111_(UUID id) {
        return modifiers.get(id);
    }

    public void m_22118_(AttributeModifier modifier) {
        // A duplicate UUID is silently replaced here, while Minecraft throws.
        modifiers.put(modifier.m_22209_(), modifier);
    }

    public void m_22125_(AttributeModifier modifier) {
        m_22118_(modifier);
        permanent.add(modifier.m_22209_());
    }

    public void m_22120_(UUID id) {
        modifiers.remove(id);
        permanent.remove(id);
    }
}
