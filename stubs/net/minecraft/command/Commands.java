// Stand-in for Minecraft's Commands: builds a command's argument node.
package net.minecraft.command;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;

public class Commands
{
	/**
	 * Name and type are ignored here, unlike Minecraft.
	 */
	public static RequiredArgumentBuilder<CommandSource> func_197056_a(String name, StringArgumentType type)
	{
		return new RequiredArgumentBuilder<CommandSource>();
	}
}
