/*
 * Makes the block open the uncrafting container when used: its activation handler asks the player
 * to open GUI id UNCRAFTING_TABLE of the mod instance at the block's coordinates.
 */
package com.teltavel.plunderrummage.block;

import com.teltavel.plunderrummage.GuiHandler;
import com.teltavel.plunderrummage.PlunderRummage;

import unnamed.abw;
import unnamed.aqz;
import unnamed.uf;

/**
 * The Uncrafting Table: right-clicking it opens ContainerUncrafter through GuiHandler.
 */
public class BlockUncrafter extends aqz
{
	public BlockUncrafter(int id)
	{
		super(id);
	}
	
	@Override
	public boolean a(abw world, int x, int y, int z, uf player, int side, float hitX, float hitY, float hitZ)
	{
		player.openGui(PlunderRummage.instance, GuiHandler.UNCRAFTING_TABLE, world, x, y, z);
		return true;
	}
}
