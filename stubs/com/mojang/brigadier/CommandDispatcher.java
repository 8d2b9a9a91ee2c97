// Stand-in for Brigadier's CommandDispatcher: the first word picks a registered literal, more words run its argument node.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

import java.util.HashMap;

public class CommandDispatcher<S>
{
	private final HashMap<String, LiteralArgumentBuilder<S>> literals = new HashMap<String, LiteralArgumentBuilder<S>>();

	public void register(LiteralArgumentBuilder<S> literal)
	{
		literals.put(literal.getLiteral(), literal);
	}
	public int execute(String input, S source)
	{
		String[] words = input.trim().split("\\s+", 2);
		LiteralArgumentBuilder<S> literal = literals.get(words[0]);
		if(literal == null)
		{
			// Unknown first words throw IllegalArgumentException here; Brigadier throws
			// CommandSyntaxException.
			throw new IllegalArgumentException("Unknown command: " + words[0]);
		}
		ArgumentBuilder<S, ?> node = words.length > 1 ? literal.getArgument() : literal;
		return node.getCommand().run(new CommandContext<S>(source, input));
	}
}
