package net.minecraft.resources;

// Stand-in do ResourceLocation do Minecraft: chave de registro, igual quando o texto é igual
public record ResourceLocation(String location) {
}
