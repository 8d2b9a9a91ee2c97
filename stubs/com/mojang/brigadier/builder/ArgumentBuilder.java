// Stand-in for Brigadier's ArgumentBuilder: a command node with its command and its argument node.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;

public abstract class ArgumentBuilder<S>
{
	private Command<S> command;
	private ArgumentBuilder<S> argument;

	public ArgumentBuilder<S> then(ArgumentBuilder<S> argument)
	{
		this.argument = argument;
		return this;
	}
	public ArgumentBuilder<S> executes(Command<S> command)
	{
		this.command = command;
		return this;
	}
	public ArgumentBuilder<S> getArgument()
	{
		return argument;
	}
	public Command<S> getCommand()
	{
		return command;
	}
}
