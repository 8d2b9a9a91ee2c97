// Stand-in for Brigadier's ArgumentBuilder: a command node with its command and its argument node.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;

public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>>
{
	private Command<S> command;
	private ArgumentBuilder<S, ?> argument;

	/**
	 * Only one child node is kept, unlike Brigadier.
	 */
	public T then(ArgumentBuilder<S, ?> argument)
	{
		this.argument = argument;
		return getThis();
	}
	public T executes(Command<S> command)
	{
		this.command = command;
		return getThis();
	}
	protected abstract T getThis();
	public ArgumentBuilder<S, ?> getArgument()
	{
		return argument;
	}
	public Command<S> getCommand()
	{
		return command;
	}
}
