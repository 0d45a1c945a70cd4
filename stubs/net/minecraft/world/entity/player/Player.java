package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

// Stand-in do Player do Minecraft: vida, atributos e mensagens
public class Player extends Entity {
    private final AttributeMap attributes = new AttributeMap();
    private final RandomSource random = new RandomSource();
    private float health;

    public Player(Level level) {
        super(level);
        health = m_21233_();
    }

    public float m_21223_() {
        return health;
    }

    public void m_21153_(float health) {
        this.health = Math.max(0.0f, Math.min(health, m_21233_()));
    }

    public float m_21233_() {
        return (float) m_21133_(Attributes.f_22276_);
    }

    // Uma instância de cada atributo registrado, criada na primeira vez
    public AttributeInstance m_21051_(Attribute attribute) {
        // Any registered attribute gets an instance, whereas Minecraft gives one only for the
        // entity's supplied attributes.
        if (!ForgeRegistries.ATTRIBUTES.containsValue(attribute)) return null;
        return attributes.instances.computeIfAbsent(attribute, AttributeInstance::new);
    }

    public double m_21133_(Attribute attribute) {
        return m_21051_(attribute).m_22135_();
    }

    public AttributeMap m_21204_() {
        return attributes;
    }

    public void m_213846_(Component message) {
        // Prints to stdout instead of sending chat.
        System.out.println(message);
    }

    public RandomSource m_217043_() {
        return random;
    }
}
