package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

// Stand-in do AttributeMap do Minecraft: as instâncias de atributo de uma entidade
public class AttributeMap {
    public final Map<Attribute, AttributeInstance> instances = new HashMap<>();

    // A base não muda aqui: é o padrão do atributo
    public double m_22185_(Attribute attribute) {
        return attribute.defaultValue;
    }
}
