// Stand-in for Brigadier's LiteralArgumentBuilder: the node named by a command's first word.
package com.mojang.brigadier.builder;

public class LiteralArgumentBuilder<S> extends ArgumentBuilder<S, LiteralArgumentBuilder<S>>
{
	private final String literal;

	private LiteralArgumentBuilder(String literal)
	{
		this.literal = literal;
	}
	public static <S> LiteralArgumentBuilder<S> literal(String name)
	{
		return new LiteralArgumentBuilder<S>(name);
	}
	protected LiteralArgumentBuilder<S> getThis()
	{
		return this;
	}
	public String getLiteral()
	{
		return literal;
	}
}
