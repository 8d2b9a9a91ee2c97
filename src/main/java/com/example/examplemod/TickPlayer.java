/*
 * Turns blocks judged unsupported into falling block entities. Positions are checked around each
 * player every tick, and wherever blocks are placed or broken. effectFall scores a position by
 * asking isPosible about the positions around it, and drops the block when the score reaches
 * GravityWorldMod.resistencia. The scan height yy lives in a field, so each tick continues where
 * the previous one stopped.
 */
package com.example.examplemod;

import net.minecraft.block.AirBlock;
import net.minecraft.entity.item.FallingBlockEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class TickPlayer
{
	public TickPlayer()
	{
		MinecraftForge.EVENT_BUS.register(this);
	}
	/**
	 * Scan height, carried across ticks and shared by every player's tick, and reset to 0 once it
	 * passes w.func_72940_L().
	 */
	public int yy=0;
	public int f=0;
	/**
	 * Scoring starts only when isPosible holds for p.func_177977_b(), worth +1. Then +0.5 is added
	 * for each of four offsets from it, +0.25 for each of four two-step offsets, −0.5 for each of
	 * four positions past those that fail, and +1 for each of four single-step offsets. The top
	 * score is 8, so a resistance of 9 drops nothing. With the default 5.5, the first check plus
	 * all four single steps (5) is not yet enough.
	 */
	public void effectFall(World w,BlockPos pos,int x,int y,int z)
	{
		// In every shown caller x and z are 0 and y equals pos's height, so p is the same position
		// as pos.
		BlockPos p = new BlockPos(pos.func_177958_n() + x,y,pos.func_177952_p() + z);
		float fallForce = 0f;
		if(isPosible(w,pos, p.func_177977_b()) == true)
		{
			fallForce+=1f;
			if(isPosible(w,pos,p.func_177977_b().func_177974_f()) == true)
			{
				fallForce+=0.5f;
			}
			if(isPosible(w,pos,p.func_177977_b().func_177978_c()) == true)
			{
				fallForce+=0.5f;
			}
			if(isPosible(w,pos,p.func_177977_b().func_177968_d()) == true)
			{
				fallForce+=0.5f;
			}
			if(isPosible(w,pos,p.func_177977_b().func_177976_e()) == true)
			{
				fallForce+=0.5f;
			}
			
			if(isPosible(w,pos,p.func_177974_f().func_177974_f()) == true)
			{
				fallForce+=0.25f;
			}
			if(isPosible(w,pos,p.func_177978_c().func_177978_c()) == true)
			{
				fallForce+=0.25f;
			}
			if(isPosible(w,pos,p.func_177968_d().func_177968_d()) == true)
			{
				fallForce+=0.25f;
			}
			if(isPosible(w,pos,p.func_177976_e().func_177976_e()) == true)
			{
				fallForce+=0.25f;
			}
			
			if(isPosible(w,pos,p.func_177974_f().func_177974_f().func_177977_b()) == false)
			{
				fallForce-=0.5f;
			}
			if(isPosible(w,pos,p.func_177978_c().func_177978_c().func_177977_b()) == false)
			{
				fallForce-=0.5f;
			}
			if(isPosible(w,pos,p.func_177968_d().func_177968_d().func_177977_b()) == false)
			{
				fallForce-=0.5f;
			}
			if(isPosible(w,pos,p.func_177976_e().func_177976_e().func_177977_b()) == false)
			{
				fallForce-=0.5f;
			}
			
			if(isPosible(w,pos,p.func_177974_f()) == true)
			{
				fallForce+=1f;
			}
			if(isPosible(w,pos,p.func_177978_c()) == true)
			{
				fallForce+=1f;
			}
			if(isPosible(w,pos,p.func_177968_d()) == true)
			{
				fallForce+=1f;
			}
			if(isPosible(w,pos,p.func_177976_e()) == true)
			{
				fallForce+=1f;
			}
			if(fallForce >= GravityWorldMod.resistencia)
			{
				// Spawned at the column's centre, carrying the block state currently at p.
				FallingBlockEntity fallingblockentity = new FallingBlockEntity(w, (double)x + pos.func_177958_n() + 0.5D, y, (double)z + pos.func_177952_p() + 0.5D,w.func_180495_p(p));
				w.func_217376_c(fallingblockentity);
			}
		}
	}
	/**
	 * True when p passes World.func_175701_a and its block is neither air nor named in excluir,
	 * and other either fails that check or holds air.
	 */
	private boolean isPosible(World w,BlockPos p,BlockPos other)
	{
		boolean excluded = false;
		if(World.func_175701_a(p))
		{
			for(int i=0; i<GravityWorldMod.excluir.length;i++)
			{
				if(GravityWorldMod.excluir[i].equals(w.func_180495_p(p).func_177230_c().getRegistryName().toString()) == true)
				{
					excluded = true;
					break;
				}
			}
		}
		if(World.func_175701_a(p) && World.func_175701_a(other) == false && excluded == false && (w.func_180495_p(p).func_177230_c() instanceof AirBlock) == false)
		{
			return true;
		}
		if(World.func_175701_a(p) && World.func_175701_a(other) == true && excluded == false && (w.func_180495_p(p).func_177230_c() instanceof AirBlock) == false && w.func_180495_p(other).func_177230_c() instanceof AirBlock == true)
		{
			return true;
		}
		return false;
	}
	@SubscribeEvent
	public void playerTick(TickEvent.PlayerTickEvent event)
	{
		// Runs only while the world's field_72995_K flag is false and automatic gravity is on.
		if(event.player.field_70170_p.field_72995_K == false && GravityWorldMod.automatic == true)
		{
			BlockPos pos = event.player.func_180425_c();
			World w = event.player.field_70170_p;
			
			// scan the area around the player, advancing the shared height yy each row
			int x = -GravityWorldMod.area;
			int y = 0;
			int z = -GravityWorldMod.area;
			// Each pass checks one x; a full row raises y and yy, and after yAvance rows z
			// advances. With area 10 and yAvance 9 that is 21 × 9 × 21 = 3969 checks and 189
			// height steps per tick.
			while(z <= GravityWorldMod.area)
			{
				effectFall(w,new BlockPos(pos.func_177958_n() + x,yy,pos.func_177952_p() + z),0,yy,0);
				x++;
				if(x > GravityWorldMod.area)
				{
					x = -GravityWorldMod.area;
					y++;
					yy++;
				}
				if(y >= GravityWorldMod.yAvance)
				{
					y = 0;
					z++;
				}
				if(yy > w.func_72940_L())
				{
					yy = 0;
				}
			}
		}
	}
	@SubscribeEvent
	public void blockPlaced(BlockEvent.EntityPlaceEvent event)
	{
		// Checks the placed block's own position at its own height.
		if(event.getEntity().field_70170_p.field_72995_K == false)
		{
			effectFall(event.getEntity().field_70170_p, event.getPos(),0,event.getPos().func_177956_o(),0);
		}
	}
	@SubscribeEvent
	public void blockBreak(BlockEvent.BreakEvent event)
	{
		// Checks the broken block's position in the breaking player's world.
		if(event.getPlayer().field_70170_p.field_72995_K == false)
		{
			effectFall(event.getPlayer().field_70170_p, event.getPos(),0,event.getPos().func_177956_o(),0);
		}
	}
	@SubscribeEvent
	public void blockMultiPlace(BlockEvent.EntityMultiPlaceEvent event)
	{
		if(event.getEntity().field_70170_p.field_72995_K == false)
		{
			effectFall(event.getEntity().field_70170_p, event.getPos(),0,event.getPos().func_177956_o(),0);
		}
	}
}
