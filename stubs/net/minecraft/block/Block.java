// Stand-in for Minecraft's Block: a block known by its registry name.
package net.minecraft.block;

public class Block
{
	private final String name;

	public Block(String name)
	{
		this.name = name;
	}
	public String getRegistryName()
	{
		return name;
	}
}
