package net.minecraft.commands;

// Stand-in do CommandSourceStack do Minecraft: quem roda o comando (o console)
public class CommandSourceStack {
}
