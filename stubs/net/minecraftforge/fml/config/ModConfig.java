package net.minecraftforge.fml.config;

// Stand-in do ModConfig do Forge: só o tipo COMMON
public class ModConfig {
    public enum Type {
        COMMON
    }
}
