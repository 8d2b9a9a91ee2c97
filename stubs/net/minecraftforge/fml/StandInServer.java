// Stand-in for Forge loading a mod on a dedicated server: one player in an empty world, its actions read from standard input.
package net.minecraftforge.fml;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.command.CommandSource;
import net.minecraft.entity.item.FallingBlockEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.InterModEnqueueEvent;
import net.minecraftforge.fml.event.lifecycle.InterModProcessEvent;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public class StandInServer
{
	public final World world = new World(false);
	public final PlayerEntity player = new PlayerEntity(world, 0, 64, 0);
	private final CommandDispatcher<CommandSource> dispatcher = new CommandDispatcher<CommandSource>();

	public static void load(Class<?> modClass) throws ReflectiveOperationException
	{
		EventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		modClass.getConstructor().newInstance();
		for(Class<?> nested : modClass.getClasses())
		{
			Mod.EventBusSubscriber subscriber = nested.getAnnotation(Mod.EventBusSubscriber.class);
			// Only MOD-bus subscribers are registered; Forge also registers FORGE-bus ones, the
			// default, on MinecraftForge.EVENT_BUS.
			if(subscriber != null && subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD)
			{
				modBus.register(nested);
			}
		}
		// Only the Block registry event is posted; Forge posts one per registry.
		modBus.post(new RegistryEvent.Register<Block>());
		modBus.post(new FMLCommonSetupEvent());
		modBus.post(new InterModEnqueueEvent());
		modBus.post(new InterModProcessEvent());
	}
	public StandInServer()
	{
		MinecraftForge.EVENT_BUS.post(new FMLServerStartingEvent(dispatcher));
	}
	public void run(String line)
	{
		int spawned = world.entities.size();
		String[] words = line.trim().split("\\s+");
		try
		{
			if(line.startsWith("/"))
			{
				dispatcher.execute(line.substring(1), new CommandSource(player));
			}
			else if(words[0].equals("place") || words[0].equals("multiplace") || words[0].equals("break"))
			{
				BlockPos pos = new BlockPos(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]));
				if(words[0].equals("break"))
				{
					MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(player, pos));
					world.blocks.remove(pos);
				}
				else if(words[0].equals("place"))
				{
					world.blocks.put(pos, new BlockState(new Block(words[4])));
					MinecraftForge.EVENT_BUS.post(new BlockEvent.EntityPlaceEvent(player, pos));
				}
				else
				{
					world.blocks.put(pos, new BlockState(new Block(words[4])));
					world.blocks.put(new BlockPos(pos.func_177958_n(), pos.func_177956_o() + 1, pos.func_177952_p()), new BlockState(new Block(words[4])));
					MinecraftForge.EVENT_BUS.post(new BlockEvent.EntityMultiPlaceEvent(player, pos));
				}
			}
			else if(words[0].equals("tick"))
			{
				for(int i = words.length > 1 ? Integer.parseInt(words[1]) : 1; i > 0; i--)
				{
					// One phaseless event per tick; Forge posts a START and an END event for each
					// player tick.
					MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(player));
				}
			}
			else if(words[0].isEmpty() == false)
			{
				throw new IllegalArgumentException("Unknown action: " + words[0]);
			}
		}
		catch(RuntimeException e)
		{
			System.out.println("Error: " + e.getMessage());
		}
		for(int i = spawned; i < world.entities.size(); i++)
		{
			FallingBlockEntity falling = (FallingBlockEntity)world.entities.get(i);
			BlockPos pos = falling.func_180425_c();
			System.out.println("falling " + falling.getBlockState().func_177230_c().getRegistryName() + " at " + pos.func_177958_n() + " " + pos.func_177956_o() + " " + pos.func_177952_p());
		}
	}
	public static void main(String[] args) throws ReflectiveOperationException, IOException
	{
		load(Class.forName(args[0]));
		StandInServer server = new StandInServer();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for(String line = in.readLine(); line != null; line = in.readLine())
		{
			server.run(line);
		}
	}
}
