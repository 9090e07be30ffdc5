/*
 * An item whose constructor only passes its id up to yc.
 */
package com.teltavel.plunderrummage.item;

import unnamed.yc;

/**
 * The Omnipotence item.
 */
public class ItemOmnipotent extends yc
{
	public ItemOmnipotent(int id)
	{
		super(id);
	}
}
