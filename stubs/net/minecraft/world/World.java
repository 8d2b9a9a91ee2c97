// Stand-in for Minecraft's World: the blocks set by position, air elsewhere, and the entities spawned.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;

import net.minecraft.block.AirBlock;
import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;

public class World
{
	private static final BlockState AIR = new BlockState(new AirBlock());
	public final boolean field_72995_K;
	public final HashMap<BlockPos, BlockState> blocks = new HashMap<BlockPos, BlockState>();
	public final ArrayList<Entity> entities = new ArrayList<Entity>();

	public World(boolean client)
	{
		field_72995_K = client;
	}
	public static boolean func_175701_a(BlockPos pos)
	{
		return pos.func_177956_o() >= 0 && pos.func_177956_o() < 256 && Math.abs(pos.func_177958_n()) < 30000000 && Math.abs(pos.func_177952_p()) < 30000000;
	}
	public BlockState func_180495_p(BlockPos pos)
	{
		BlockState state = blocks.get(pos);
		return state == null ? AIR : state;
	}
	/**
	 * Only appends to the list and always returns true, without any of the game's spawn handling.
	 */
	public boolean func_217376_c(Entity entity)
	{
		return entities.add(entity);
	}
	public int func_72940_L()
	{
		return 256;
	}
}
