// Stand-in for Minecraft's AirBlock: the block of every empty position.
package net.minecraft.block;

public class AirBlock extends Block
{
	public AirBlock()
	{
		super("minecraft:air");
	}
}
