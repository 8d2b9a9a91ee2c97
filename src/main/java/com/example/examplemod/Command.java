/*
 * Registers a command under the given name and splits whatever was typed on whitespace into
 * numbered arguments. It passes them to the subclass's run, together with the sending entity, its
 * world and its coordinates. Creating an instance builds and registers the command in one step.
 */
package com.example.examplemod;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

import java.util.Arrays;
import java.util.HashMap;

import net.minecraft.command.CommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.world.World;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;

public abstract class Command
{
	public Command(FMLServerStartingEvent event,String codigo) 
	{
		event.getCommandDispatcher().register(customCommand(codigo));
	}
	private LiteralArgumentBuilder<CommandSource> customCommand(String codigo)
	{
	  // The bare name and the name followed by a greedy string both route to execute, so the
	  // argument is optional.
	  return LiteralArgumentBuilder.<CommandSource>literal(codigo).then(net.minecraft.command.Commands.func_197056_a("arguments", StringArgumentType.greedyString()).executes(this::execute)).executes(this::execute);
	}

	public int execute(CommandContext<CommandSource> ctx) 
	{
      Entity entity = ctx.getSource().func_197022_f();
		if(entity != null)
		{
			int x = entity.func_180425_c().func_177958_n();
			int y = entity.func_180425_c().func_177956_o();
			int z = entity.func_180425_c().func_177952_p();
			World world = entity.field_70170_p;
			HashMap<String,String> cmdparams = new HashMap<String,String>();
			int[] index = {0};
			// Tokens are keyed by position, so setAreaGravity 20 gives "0" → setAreaGravity and
			// "1" → 20, and subclasses read their first argument at "1".
			Arrays.stream(ctx.getInput().split("\\s+")).forEach(param->
			{
				cmdparams.put(Integer.toString(index[0]), param);
				index[0]++;
			});
		    
			run(cmdparams,entity,world,x,y,z);
	    }
		return 0;
  }
  
  public abstract void run(HashMap<String,String> args,Entity entity, World world, int x,int y,int z);
}
