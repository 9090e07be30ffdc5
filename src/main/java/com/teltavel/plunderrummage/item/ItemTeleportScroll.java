/*
 * Only forwards its item id to yc; no other code of its own.
 */
package com.teltavel.plunderrummage.item;

import unnamed.yc;

/**
 * The Teleport Scroll.
 */
public class ItemTeleportScroll extends yc
{
	public ItemTeleportScroll(int id)
	{
		super(id);
	}
}
