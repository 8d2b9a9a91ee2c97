// Stand-in for Minecraft's PlayerEntity: a player whose status messages are printed.
package net.minecraft.entity.player;

import net.minecraft.entity.Entity;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

public class PlayerEntity extends Entity
{
	public PlayerEntity(World world, double x, double y, double z)
	{
		super(world, x, y, z);
	}
	/**
	 * The actionBar flag is ignored here, unlike Minecraft.
	 */
	public void func_146105_b(StringTextComponent text, boolean actionBar)
	{
		System.out.println(text.getText());
	}
}
