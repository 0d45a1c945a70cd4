package com.mojang.brigadier.builder;

import com.mojang.brigadier.arguments.ArgumentType;

// Stand-in do RequiredArgumentBuilder do Brigadier: um argumento com nome e tipo
public class RequiredArgumentBuilder<S, T> extends ArgumentBuilder<S, RequiredArgumentBuilder<S, T>> {
    public final ArgumentType<T> type;

    public RequiredArgumentBuilder(String name, ArgumentType<T> type) {
        super(name);
        this.type = type;
    }
}
