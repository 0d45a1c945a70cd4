package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

// Stand-in do DamageSource do Minecraft: o tipo e o atacante
public class DamageSource {
    private final DamageType type;
    private final Entity entity;

    public DamageSource(DamageType type, Entity entity) {
        this.type = type;
        this.entity = entity;
    }

    public DamageType m_269415_() {
        return type;
    }

    public Entity m_7639_() {
        return entity;
    }
}
