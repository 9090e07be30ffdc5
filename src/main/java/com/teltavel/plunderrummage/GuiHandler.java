package com.teltavel.plunderrummage;

import com.teltavel.plunderrummage.block.ContainerUncrafter;

import cpw.mods.fml.common.network.IGuiHandler;

import unnamed.abw;
import unnamed.uf;

/**
 * Gives the container for each of the mod's GUI ids; the screens are drawn by the host.
 */
public class GuiHandler implements IGuiHandler
{
	public static final int UNCRAFTING_TABLE = 0;
	
	@Override
	public Object getServerGuiElement(int id, uf player, abw world, int x, int y, int z)
	{
		if(id == UNCRAFTING_TABLE)
		{
			return new ContainerUncrafter(player.bn, world);
		}
		return null;
	}
	
	@Override
	public Object getClientGuiElement(int id, uf player, abw world, int x, int y, int z)
	{
		return null;
	}
}
