package net.minecraft.world.level;

// Stand-in do Level do Minecraft: só o lado (cliente ou servidor)
public class Level {
    public final boolean f_46443_;

    public Level(boolean clientSide) {
        this.f_46443_ = clientSide;
    }
}
