/*
 * No SINGLE_SUCCESS constant, unlike Brigadier.
 */
package com.mojang.brigadier;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

// Stand-in do Command do Brigadier
public interface Command<S> {
    int run(CommandContext<S> context) throws CommandSyntaxException;
}
