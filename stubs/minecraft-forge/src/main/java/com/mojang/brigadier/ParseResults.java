// Stand-in for Brigadier's ParseResults: the parsed context, the reader, the last node reached and any error.
package com.mojang.brigadier;

import com.mojang.brigadier.context.CommandContextBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;
import java.util.Map;

public class ParseResults<S> {
    private final CommandContextBuilder<S> context;
    private final StringReader reader;
    final CommandNode<S> node;
    final CommandSyntaxException error;

    ParseResults(CommandContextBuilder<S> context, StringReader reader, CommandNode<S> node, CommandSyntaxException error) {
        this.context = context;
        this.reader = reader;
        this.node = node;
        this.error = error;
    }

    public CommandContextBuilder<S> getContext() {
        return context;
    }

    public StringReader getReader() {
        return reader;
    }

    /** The parse errors, keyed by the node parsing stopped at; empty when the input parsed. */
    public Map<CommandNode<S>, CommandSyntaxException> getExceptions() {
        return error == null ? Map.of() : Map.of(node, error);
    }
}
