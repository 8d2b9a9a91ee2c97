/*
 * Mod entry point that keeps the gravity settings in static fields, shared by the commands and the
 * tick handler, and ties them to a config file. At server start the file is read into the statics,
 * missing keys are written back, and the commands are registered. The block registry event creates
 * the tick handler, which registers itself for world events.
 */
package com.example.examplemod;

import net.minecraft.block.Block;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.InterModEnqueueEvent;
import net.minecraftforge.fml.event.lifecycle.InterModProcessEvent;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLPaths;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod("gravityworld")
public class GravityWorldMod
{

    public static final Logger LOGGER = LogManager.getLogger();
    /**
     * Horizontal reach of the scan around a player, kept in 0–256; with 10, the scan covers x and
     * z from -10 to 10.
     */
    public static int area = 10;
    /**
     * Number of rows the tick scan checks before moving to the next z, kept in 0–255.
     */
    public static int yAvance = 9;
    /**
     * Threshold the fall score must reach for a block to drop, kept in 0–9.
     */
    public static float resistencia = 5.5f;
    /**
     * When false, the per-tick scan is skipped; placing and breaking blocks still trigger checks.
     */
    public static boolean automatic = true;
    /**
     * Registry names that isPosible treats as unable to fall. An Exclude entry in the config
     * replaces this whole list.
     */
    public static String[] excluir = 
    {
    	"minecraft:bedrock",
    	"minecraft:water",
    	"minecraft:netherrack",
    	"minecraft:lava",
    	"minecraft:end_stone",
    	"minecraft:end_portal",
    	"minecraft:end_portal_frame",
    	"minecraft:nether_portal",
    	"minecraft:chorus_flower",
    	"minecraft:chorus_plant",
    	"minecraft:end_rod",
    	"minecraft:end_stone_brick_slab",
    	"minecraft:end_stone_brick_stairs",
    	"minecraft:end_stone_brick_wall",
    	"minecraft:end_stone_bricks",
    	"minecraft:nether_brick_fence",
    	"minecraft:nether_brick_slab",
    	"minecraft:nether_brick_stairs",
    	"minecraft:nether_brick_wall",
    	"minecraft:nether_bricks",
    	"minecraft:purpur_block",
    	"minecraft:purpur_slab",
    	"minecraft:purpur_stairs",
    	"minecraft:purpur_pillar"
    	};
	public GravityWorldMod()
	{
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::setup);
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::enqueueIMC);
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::processIMC);
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::doClientStuff);

        // Registers this instance on the game bus so onServerStarting receives the server start
        // event.
        MinecraftForge.EVENT_BUS.register(this);
	}

    private void setup(final FMLCommonSetupEvent event)
    {

    }

    private void doClientStuff(final FMLClientSetupEvent event)
    {
 
    }

    private void enqueueIMC(final InterModEnqueueEvent event)
    {

    }

    private void processIMC(final InterModProcessEvent event)
    {
  
    }
    
    @SubscribeEvent
    public void onServerStarting(FMLServerStartingEvent event) 
    {
		// Loading comes before command registration so the commands start from the values in the
		// file.
		GravityWorldMod.writeAll(true);
		new Commands(event);
	}
    /**
     * Clamps x into [a, b]; range(300, 0, 256) gives 256 and range(-4, 0, 256) gives 0.
     */
    public static float range(float x,float a, float b)
    {
    	if(x > b)
    	{
    		x = b;
    	}
    	if(x < a)
    	{
    		x = a;
    	}
    	return x;
    }
    
    
    @Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
    public static class RegistryEvents
    {

        @SubscribeEvent
        public static void onBlocksRegistry(final RegistryEvent.Register<Block> blockRegistryEvent)
        {
        	// The handler registers itself in its constructor, so no reference is kept here.
        	new TickPlayer();
        }
    }
    
    public static Config writeAll(boolean readAll)
    {
		String dir = FMLPaths.CONFIGDIR.get().toString() + "/gravityWorld.cfg";
		Config c = new Config();
		if(readAll == true)
		{
    		// Area and YTick values must be whole-number text because they go through parseInt,
    		// while Resistance accepts decimals.
    		c.readAll(dir,false);
    		if(c.existsKey("Area"))
    		{
    			GravityWorldMod.area = (int)GravityWorldMod.range(Integer.parseInt(c.getValue("Area")),0f,256);
    		}
    		if(c.existsKey("YTick"))
    		{
    			GravityWorldMod.yAvance = (int)GravityWorldMod.range(Integer.parseInt(c.getValue("YTick")),0f,255);
    		}
    		if(c.existsKey("Resistance"))
    		{
    			GravityWorldMod.resistencia = GravityWorldMod.range(Float.parseFloat(c.getValue("Resistance")),0f,9);
    		}
    		if(c.existsKey("AutomaticGravity"))
    		{
    			GravityWorldMod.automatic = Boolean.parseBoolean(c.getValue("AutomaticGravity"));
    		}
    		if(c.existsKey("Exclude"))
    		{
    			GravityWorldMod.excluir = c.getValues("Exclude");
    		}
		}
		// Keys already present are left untouched; only missing ones are appended with the current
		// values, each after a comment and an empty comment line. With readAll false the buffer
		// starts empty, so all five are written.
		if(c.existsKey("Area") == false)
		{
    		c.printlnComment("Area X and Z 0 - 256");
    		c.printlnComment("");
    		c.println("Area",""+GravityWorldMod.area);
		}
		if(c.existsKey("YTick") == false)
		{
    		c.printlnComment("The advance of Y by tick 0 - 255");
    		c.printlnComment("");
    		c.println("YTick",""+GravityWorldMod.yAvance);
		}
		if(c.existsKey("Resistance") == false)
		{
    		c.printlnComment("Drop resistance");
    		c.printlnComment("");
    		c.println("Resistance",""+GravityWorldMod.resistencia);
		}
		if(c.existsKey("AutomaticGravity") == false)
		{
    		c.printlnComment("Gravity for each player tick");
    		c.printlnComment("");
    		c.println("AutomaticGravity",""+GravityWorldMod.automatic);
		}
		if(c.existsKey("Exclude") == false)
		{
    		c.printlnComment("Exclude gravity, example: minecraft:dirt");
    		c.printlnComment("");
    		c.printsln("Exclude",excluir);
		}
		c.writeAll(dir,false);
		return c;
    } 
}
