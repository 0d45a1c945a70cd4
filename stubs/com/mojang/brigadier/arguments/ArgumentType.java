package com.mojang.brigadier.arguments;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

// Stand-in do ArgumentType do Brigadier: lê uma palavra
public interface ArgumentType<T> {
    T parse(String word) throws CommandSyntaxException;
}
