// Stand-in for Forge's BlockEvent: a block placed or broken at a position.
package net.minecraftforge.event.world;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.BlockPos;

public class BlockEvent
{
	private final BlockPos pos;

	/**
	 * Holds only the position; Forge's block events also carry the world and block state.
	 */
	public BlockEvent(BlockPos pos)
	{
		this.pos = pos;
	}
	public BlockPos getPos()
	{
		return pos;
	}

	public static class EntityPlaceEvent extends BlockEvent
	{
		private final Entity entity;

		public EntityPlaceEvent(Entity entity, BlockPos pos)
		{
			super(pos);
			this.entity = entity;
		}
		public Entity getEntity()
		{
			return entity;
		}
	}

	public static class EntityMultiPlaceEvent extends EntityPlaceEvent
	{
		public EntityMultiPlaceEvent(Entity entity, BlockPos pos)
		{
			super(entity, pos);
		}
	}

	public static class BreakEvent extends BlockEvent
	{
		private final PlayerEntity player;

		public BreakEvent(PlayerEntity player, BlockPos pos)
		{
			super(pos);
			this.player = player;
		}
		public PlayerEntity getPlayer()
		{
			return player;
		}
	}
}
