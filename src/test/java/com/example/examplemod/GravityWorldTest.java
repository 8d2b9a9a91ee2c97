/*
 * Checks GravityWorldMod end to end on StandInServer: each test rewrites or deletes the config
 * file, starts a server whose start reads that file, feeds it lines and compares the captured
 * output. The mod loads once per class, so static state such as GravityWorldMod.excluir outlives a
 * test, while each server brings a fresh world.
 */
package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.StandInServer;

public class GravityWorldTest
{
	/**
	 * Relative to the working directory, the folder the FMLPaths stub also returns.
	 */
	static final Path CONFIG = Paths.get("config", "gravityWorld.cfg");
	/**
	 * Every value is in range, so nothing gets clamped; only bedrock is excluded.
	 */
	static final String SETTINGS = "//\nArea= 1;\n//\nYTick= 255;\n//\nResistance= 5.5;\n//\nAutomaticGravity= true;\n//\nExclude= {minecraft:bedrock};\n";
	static final BlockState STONE = new BlockState(new Block("minecraft:stone"));

	@BeforeAll
	static void load() throws ReflectiveOperationException
	{
		StandInServer.load(GravityWorldMod.class);
	}
	/**
	 * Deleting first keeps an earlier test's file out; null leaves no file, so the server must
	 * write the defaults.
	 */
	StandInServer start(String settings) throws IOException
	{
		Files.createDirectories(CONFIG.getParent());
		Files.deleteIfExists(CONFIG);
		if(settings != null)
		{
			Files.write(CONFIG, settings.getBytes());
		}
		return new StandInServer();
	}
	/**
	 * The finally restores System.out even if a line throws; StandInServer already turns
	 * RuntimeExceptions into printed Error: lines.
	 */
	String run(StandInServer server, String... lines)
	{
		PrintStream out = System.out;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		System.setOut(new PrintStream(bytes, true));
		try
		{
			for(String line : lines)
			{
				server.run(line);
			}
		}
		finally
		{
			System.setOut(out);
		}
		return bytes.toString();
	}
	String config() throws IOException
	{
		return new String(Files.readAllBytes(CONFIG));
	}

	@Test
	void loadedModDropsBlocksOnPlayerTick() throws IOException
	{
		StandInServer server = start(SETTINGS);
		// Put in the map directly, so only the tick can drop it.
		server.world.blocks.put(new BlockPos(0, 100, 0), STONE);
		assertTrue(run(server, "tick 2").contains("falling minecraft:stone at 0 100 0"));
	}

	@Test
	void serverStartWritesMissingConfig() throws IOException
	{
		start(null);
		String written = config();
		for(String line : new String[] {"//Area X and Z 0 - 256", "Area= ", "//The advance of Y by tick 0 - 255", "YTick= ", "//Drop resistance", "Resistance= ", "//Gravity for each player tick", "AutomaticGravity= ", "//Exclude gravity, example: minecraft:dirt", "Exclude= {"})
		{
			assertTrue(written.contains(line), line);
		}
	}

	@Test
	void serverStartReadsAndClampsConfig() throws IOException
	{
		// Expected clamps: Area 999 to 256, YTick -5 to 0, Resistance 20 to 9.0.
		StandInServer server = start("//\nArea= 999;\n//\nYTick= -5;\n//\nResistance= 20;\n//\nAutomaticGravity= false;\n//\nExclude= {minecraft:stone,minecraft:dirt};\n");
		assertEquals("Area = 256\nYTick = 0\nResistance = 9.0\nAutomaticGravity = false\n", run(server, "/setAreaGravity", "/setYTickGravity", "/setResistanceGravity", "/setAutomaticGravity"));
		assertArrayEquals(new String[] {"minecraft:stone", "minecraft:dirt"}, GravityWorldMod.excluir);
	}

	/**
	 * Between setting and showing, the non-numeric abc must print nothing; the file must then hold
	 * the clamped value as a Key= value; line.
	 */
	void command(String name, String value, String set, String shown, String line) throws IOException
	{
		StandInServer server = start(SETTINGS);
		assertEquals(set + "\n" + shown + "\n", run(server, "/" + name + " " + value, "/" + name + " abc", "/" + name));
		assertTrue(config().contains("\n" + line + ";"));
	}

	@Test
	void resistanceCommand() throws IOException
	{
		command("setResistanceGravity", "12", "Setted resistance to 9.0", "Resistance = 9.0", "Resistance= 9.0");
	}

	@Test
	void areaCommand() throws IOException
	{
		command("setAreaGravity", "300", "Setted area to 256", "Area = 256", "Area= 256");
	}

	@Test
	void yTickCommand() throws IOException
	{
		command("setYTickGravity", "-3", "Setted YTick to 0", "YTick = 0", "YTick= 0");
	}

	@Test
	void automaticGravityCommand() throws IOException
	{
		StandInServer server = start(SETTINGS);
		assertEquals("Setted AutomaticGravity to false\nAutomaticGravity = false\n", run(server, "/setAutomaticGravity false", "/setAutomaticGravity"));
		assertTrue(config().contains("\nAutomaticGravity= false;"));
	}

	@Test
	void playerTickDropsUnsupportedBlocksInTheArea() throws IOException
	{
		StandInServer server = start(SETTINGS);
		server.world.blocks.put(new BlockPos(1, 64, 0), STONE);
		// Stone at 1 64 0, beside the player at 0 64 0, falls; bedrock at -1 64 0 is excluded.
		server.world.blocks.put(new BlockPos(-1, 64, 0), new BlockState(new Block("minecraft:bedrock")));
		String fallen = run(server, "tick 2");
		assertTrue(fallen.contains("falling minecraft:stone at 1 64 0"));
		assertFalse(fallen.contains("bedrock"));
		// With automatic gravity off, the ticks add only the command reply.
		assertEquals("Setted AutomaticGravity to false\n", run(server, "/setAutomaticGravity false", "tick 2"));

		run(server, "/setAutomaticGravity true");
		// Client world: ticks posted straight to the bus must spawn nothing here.
		World client = new World(true);
		client.blocks.put(new BlockPos(1, 64, 0), STONE);
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(new PlayerEntity(client, 0, 64, 0)));
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(new PlayerEntity(client, 0, 64, 0)));
		assertTrue(client.entities.isEmpty());
	}

	@Test
	void placeDropsUnsupportedBlock() throws IOException
	{
		StandInServer server = start(SETTINGS);
		server.world.blocks.put(new BlockPos(5, 63, 5), STONE);
		// Sand at 5 70 5 has air below and falls; sand at 5 64 5 rests on stone at 5 63 5.
		assertEquals("falling minecraft:sand at 5 70 5\n", run(server, "place 5 70 5 minecraft:sand", "place 5 64 5 minecraft:sand"));
	}

	@Test
	void breakDropsUnsupportedBlock() throws IOException
	{
		StandInServer server = start(SETTINGS);
		server.world.blocks.put(new BlockPos(5, 70, 5), STONE);
		server.world.blocks.put(new BlockPos(5, 64, 5), STONE);
		server.world.blocks.put(new BlockPos(5, 63, 5), STONE);
		// The break event fires before the block leaves the map, so the stone being broken at 5 70
		// 5, over air, is reported falling; 5 64 5 rests on 5 63 5.
		assertEquals("falling minecraft:stone at 5 70 5\n", run(server, "break 5 70 5", "break 5 64 5"));
	}

	@Test
	void multiPlaceDropsUnsupportedBlock() throws IOException
	{
		StandInServer server = start(SETTINGS);
		server.world.blocks.put(new BlockPos(5, 63, 5), STONE);
		String door = "falling minecraft:oak_door at 5 70 5\n";
		// multiplace also fills the block above, yet both expected entries are at 5 70 5.
		assertEquals(door + door, run(server, "multiplace 5 70 5 minecraft:oak_door", "multiplace 5 64 5 minecraft:oak_door"));
	}

	@Test
	void partialSupportFallsOnlyBelowResistance() throws IOException
	{
		StandInServer server = start(SETTINGS);
		server.world.blocks.put(new BlockPos(6, 70, 5), STONE);
		server.world.blocks.put(new BlockPos(4, 70, 5), STONE);
		server.world.blocks.put(new BlockPos(5, 70, 4), STONE);
		// Sand with neighbours at x+1, x-1 and z-1 and air below holds at resistance 5.5 but falls
		// at 5.
		assertEquals("", run(server, "place 5 70 5 minecraft:sand"));
		assertEquals("Setted resistance to 5.0\nfalling minecraft:sand at 5 70 5\n", run(server, "/setResistanceGravity 5", "place 5 70 5 minecraft:sand"));
	}

	@Test
	void configReadsBackWhatItWrites()
	{
		Config c = new Config();
		// A comment line shaped like a key must not count, so Area reads 5; a missing key reads as
		// an empty string.
		c.printlnComment("Area= 9;");
		c.println("Area", "5");
		c.printsln("Exclude", "minecraft:dirt", "minecraft:sand");
		assertEquals("5", c.getValue("Area"));
		assertArrayEquals(new String[] {"minecraft:dirt", "minecraft:sand"}, c.getValues("Exclude"));
		assertFalse(c.existsKey("YTick"));
		assertEquals("", c.getValue("YTick"));
	}
}
