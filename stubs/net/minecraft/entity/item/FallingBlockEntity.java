// Stand-in for Minecraft's FallingBlockEntity: a falling block's state and position, with no physics.
package net.minecraft.entity.item;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class FallingBlockEntity extends Entity
{
	private final BlockState state;

	public FallingBlockEntity(World world, double x, double y, double z, BlockState state)
	{
		super(world, x, y, z);
		this.state = state;
	}
	public BlockState getBlockState()
	{
		return state;
	}
}
