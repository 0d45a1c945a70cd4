package net.minecraft.world.damagesource;

// Stand-in do DamageType do Minecraft: só o msgId
public record DamageType(String f_268677_) {
}
