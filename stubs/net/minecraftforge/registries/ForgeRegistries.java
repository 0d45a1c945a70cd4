package net.minecraftforge.registries;

import java.util.HashMap;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;

// Stand-in do ForgeRegistries do Forge: só o registro de atributos
public class ForgeRegistries {
    public static final AttributeRegistry ATTRIBUTES = new AttributeRegistry();

    static {
        ATTRIBUTES.put(new ResourceLocation("minecraft:generic.max_health"), Attributes.f_22276_);
        ATTRIBUTES.put(new ResourceLocation("minecraft:generic.armor"), Attributes.f_22284_);
        ATTRIBUTES.put(new ResourceLocation("minecraft:generic.attack_damage"), Attributes.f_22281_);
    }

    // Outro mod (attributeslib) registra os seus com put
    public static class AttributeRegistry extends HashMap<ResourceLocation, Attribute> {
        public Attribute getValue(ResourceLocation key) {
            return get(key);
        }
    }
}
