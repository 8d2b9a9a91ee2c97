// Stand-in for Brigadier's RequiredArgumentBuilder: the node that takes the words after a literal.
package com.mojang.brigadier.builder;

public class RequiredArgumentBuilder<S> extends ArgumentBuilder<S, RequiredArgumentBuilder<S>>
{
	protected RequiredArgumentBuilder<S> getThis()
	{
		return this;
	}
}
