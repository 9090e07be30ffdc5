package com.teltavel.plunderrummage.block;

import unnamed.aqz;

/**
 * The Enchantment Siphon block.
 */
public class BlockDisenchanter extends aqz
{
	public BlockDisenchanter(int id)
	{
		super(id);
	}
}
