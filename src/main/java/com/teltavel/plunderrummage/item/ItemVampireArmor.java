package com.teltavel.plunderrummage.item;

import unnamed.wj;
import unnamed.yc;

/**
 * A piece of the Vampiric set; armorType is 0 for the helmet through 3 for the boots. The
 * material, render index and texture are the host's to draw with.
 */
public class ItemVampireArmor extends yc
{
	public ItemVampireArmor(int id, wj material, int renderIndex, int armorType, String texture)
	{
		super(id);
	}
}
