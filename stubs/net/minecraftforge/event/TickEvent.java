// Stand-in for Forge's TickEvent: a player's game tick.
package net.minecraftforge.event;

import net.minecraft.entity.player.PlayerEntity;

public class TickEvent
{
	public static class PlayerTickEvent extends TickEvent
	{
		public final PlayerEntity player;

		public PlayerTickEvent(PlayerEntity player)
		{
			this.player = player;
		}
	}
}
