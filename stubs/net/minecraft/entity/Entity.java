// Stand-in for Minecraft's Entity: its world and the block position it stands in.
package net.minecraft.entity;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class Entity
{
	public World field_70170_p;
	private final BlockPos pos;

	public Entity(World world, double x, double y, double z)
	{
		field_70170_p = world;
		pos = new BlockPos((int)Math.floor(x), (int)Math.floor(y), (int)Math.floor(z));
	}
	public BlockPos func_180425_c()
	{
		return pos;
	}
}
