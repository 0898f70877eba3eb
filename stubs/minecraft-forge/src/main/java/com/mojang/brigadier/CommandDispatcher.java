// Stand-in for Brigadier's CommandDispatcher: registers command trees, parses input word by word, runs the command.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.context.CommandContextBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.Suggestion;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;
import com.mojang.brigadier.tree.ArgumentCommandNode;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;
import com.mojang.brigadier.tree.RootCommandNode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CompletableFuture;

public class CommandDispatcher<S> {
    private final RootCommandNode<S> root = new RootCommandNode<>();

    public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
        LiteralCommandNode<S> node = command.build();
        root.addChild(node);
        return node;
    }

    public RootCommandNode<S> getRoot() {
        return root;
    }

    /** Follows the children the source may use, literals before arguments, one space between nodes. */
    public ParseResults<S> parse(String command, S source) {
        StringReader reader = new StringReader(command);
        CommandContextBuilder<S> context = new CommandContextBuilder<>(source);
        CommandNode<S> node = root;
        CommandSyntaxException error = null;
        while (reader.canRead() && error == null) {
            if (node != root) reader.skip();
            error = new CommandSyntaxException(new LiteralMessage(
                    node == root ? "Unknown command" : "Incorrect argument for command"));
            List<CommandNode<S>> children = new ArrayList<>(node.getChildren());
            // The first child that parses is kept, and a later word that fails is never retried on
            // another branch, unlike Brigadier, which parses every child that fits and keeps the
            // best result.
            children.sort(Comparator.comparing(c -> c instanceof LiteralCommandNode ? 0 : 1));
            for (CommandNode<S> child : children) {
                if (!child.canUse(source)) continue;
                int start = reader.getCursor();
                try {
                    child.parse(reader, context);
                    if (reader.canRead() && reader.peek() != ' ') {
                        throw new CommandSyntaxException(new LiteralMessage("Expected whitespace to end one argument"));
                    }
                    node = child;
                    context.withCommand(child.getCommand());
                    error = null;
                    break;
                } catch (CommandSyntaxException e) {
                    if (child instanceof ArgumentCommandNode) error = e;
                    reader.setCursor(start);
                }
            }
        }
        return new ParseResults<>(context, reader, node, error);
    }

    public int execute(ParseResults<S> parse) throws CommandSyntaxException {
        if (parse.error != null) throw parse.error;
        Command<S> command = parse.getContext().getCommand();
        if (parse.node == root || command == null) {
            throw new CommandSyntaxException(new LiteralMessage("Unknown or incomplete command"));
        }
        return command.run(parse.getContext().build(parse.getReader().getString()));
    }

    public int execute(String input, S source) throws CommandSyntaxException {
        return execute(parse(input, source));
    }

    /** Completions for the last word of the parsed input, from the node its earlier words lead to. */
    public CompletableFuture<Suggestions> getCompletionSuggestions(ParseResults<S> parse) {
        String input = parse.getReader().getString();
        int start = input.lastIndexOf(' ') + 1;
        S source = parse.getContext().getSource();
        ParseResults<S> head = parse(input.substring(0, Math.max(0, start - 1)), source);
        List<Suggestion> list = new ArrayList<>();
        if (head.error == null) {
            CommandContext<S> context = head.getContext().build(input);
            for (CommandNode<S> child : head.node.getChildren()) {
                if (!child.canUse(source)) continue;
                try {
                    list.addAll(child.listSuggestions(context, new SuggestionsBuilder(input, start)).join().getList());
                } catch (CommandSyntaxException ignored) {
                    // no completions from this child
                }
            }
        }
        // The completions are kept child by child, neither sorted nor freed of duplicates, unlike
        // Brigadier, which merges them into one sorted list.
        return CompletableFuture.completedFuture(new Suggestions(list));
    }
}
