package com.mojang.brigadier.exceptions;

// Stand-in do CommandSyntaxException do Brigadier
public class CommandSyntaxException extends Exception {
    public CommandSyntaxException(String message) {
        super(message);
    }
}
