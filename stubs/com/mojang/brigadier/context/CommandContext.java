package com.mojang.brigadier.context;

import java.util.Map;

// Stand-in do CommandContext do Brigadier: os argumentos lidos
public class CommandContext<S> {
    private final Map<String, Object> arguments;

    public CommandContext(Map<String, Object> arguments) {
        this.arguments = arguments;
    }

    public <V> V getArgument(String name, Class<V> clazz) {
        return clazz.cast(arguments.get(name));
    }
}
