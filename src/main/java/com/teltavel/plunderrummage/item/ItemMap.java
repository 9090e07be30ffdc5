/*
 * Its only code hands the item id to the yc constructor.
 */
package com.teltavel.plunderrummage.item;

import unnamed.yc;

/**
 * The Treasure Map.
 */
public class ItemMap extends yc
{
	public ItemMap(int id)
	{
		super(id);
	}
}
