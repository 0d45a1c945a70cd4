package net.minecraft.commands;

// Stand-in do CommandSourceStack do Minecraft: quem roda o comando, com seu nível de permissão
public class CommandSourceStack {
    private final int permission;

    public CommandSourceStack(int permission) {
        this.permission = permission;
    }

    public boolean m_6761_(int level) {
        return permission >= level;
    }
}
