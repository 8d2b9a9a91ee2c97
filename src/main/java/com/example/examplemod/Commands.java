/*
 * Defines four server commands that read or change the gravity settings held in GravityWorldMod's
 * static fields. Each takes its new value from argument "1", clamps or parses it, stores it,
 * reports it to the player and rewrites the config file. With no argument, each only reports the
 * current value.
 */
package com.example.examplemod;

import java.util.HashMap;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;

public class Commands
{
	public Commands(FMLServerStartingEvent event)
	{
		new Command(event,"setResistanceGravity")
		{
			@Override
			public void run(HashMap<String, String> args, Entity entity, World world, int x, int y, int z)
			{
				// Exceptions are swallowed: a non-numeric value such as abc throws before the
				// field is assigned, so the setting stays unchanged and nothing is shown.
				try
				{
					if(args.get("1") != null)
					{
						// Clamped to 0–9, so setResistanceGravity 12 stores 9.0.
						GravityWorldMod.resistencia = GravityWorldMod.range(Float.parseFloat(args.get("1")),0f,9);
						((PlayerEntity)entity).func_146105_b(new StringTextComponent("Setted resistance to "+GravityWorldMod.resistencia),true);
						// writeAll(false) starts from an empty Config, so every key is written
						// again from the current static values and the file is replaced.
						GravityWorldMod.writeAll(false);
					}
					else
					{
						((PlayerEntity)entity).func_146105_b(new StringTextComponent("Resistance = "+GravityWorldMod.resistencia),true);
					}
			  }
				catch(Exception e)
				{
					
				}
			}
			
		};
		new Command(event,"setAreaGravity")
		{
			@Override
			public void run(HashMap<String, String> args, Entity entity, World world, int x, int y, int z)
			{
				try
				{
					if(args.get("1") != null)
					{
						// Clamped to 0–256, then truncated: 300 stores 256 and 12.7 stores 12.
						GravityWorldMod.area = (int)GravityWorldMod.range(Float.parseFloat(args.get("1")),0,256);
						((PlayerEntity)entity).func_146105_b(new StringTextComponent("Setted area to "+GravityWorldMod.area),true);
						GravityWorldMod.writeAll(false);
					}
					else
					{
						((PlayerEntity)entity).func_146105_b(new StringTextComponent("Area = "+GravityWorldMod.area),true);
					}
			  }
				catch(Exception e)
				{
					
				}
			}
		};
		new Command(event,"setYTickGravity")
		{
			@Override
			public void run(HashMap<String, String> args, Entity entity, World world, int x, int y, int z)
			{
				try 
				{
					if(args.get("1") != null)
					{
						// Same handling as area, but capped at 255.
						GravityWorldMod.yAvance = (int)GravityWorldMod.range(Float.parseFloat(args.get("1")),0,255);
						((PlayerEntity)entity).func_146105_b(new StringTextComponent("Setted YTick to "+GravityWorldMod.yAvance),true);
						GravityWorldMod.writeAll(false);
					}
					else
					{
						((PlayerEntity)entity).func_146105_b(new StringTextComponent("YTick = "+GravityWorldMod.yAvance),true);
					}
				}
				catch(Exception e)
				{
					
				}
			}
		};
		new Command(event,"setAutomaticGravity")
		{
			@Override
			public void run(HashMap<String, String> args, Entity entity, World world, int x, int y, int z)
			{
				try 
				{
					if(args.get("1") != null)
					{
						// parseBoolean accepts true in any letter case and never throws; any other
						// word, such as yes, stores false.
						GravityWorldMod.automatic = Boolean.parseBoolean(args.get("1"));
						((PlayerEntity)entity).func_146105_b(new StringTextComponent("Setted AutomaticGravity to "+GravityWorldMod.automatic),true);
						GravityWorldMod.writeAll(false);
					}
					else
					{
						((PlayerEntity)entity).func_146105_b(new StringTextComponent("AutomaticGravity = "+GravityWorldMod.automatic),true);
					}
				}
				catch(Exception e)
				{
					
				}
			}
		};
	}
}
