package com.mojang.brigadier.builder;

// Stand-in do LiteralArgumentBuilder do Brigadier: uma palavra fixa
public class LiteralArgumentBuilder<S> extends ArgumentBuilder<S, LiteralArgumentBuilder<S>> {
    public LiteralArgumentBuilder(String literal) {
        super(literal);
    }
}
