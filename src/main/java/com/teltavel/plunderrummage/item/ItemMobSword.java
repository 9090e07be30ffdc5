/*
 * Declares no behaviour of its own; the constructor just forwards the id.
 */
package com.teltavel.plunderrummage.item;

import unnamed.yc;

/**
 * The mob swords.
 */
public class ItemMobSword extends yc
{
	public ItemMobSword(int id)
	{
		super(id);
	}
}
