/*
 * Adds nothing to yc; its constructor only forwards the item id.
 */
package com.teltavel.plunderrummage.item;

import unnamed.yc;

/**
 * The Life Ripper.
 */
public class ItemLifeRipper extends yc
{
	public ItemLifeRipper(int id)
	{
		super(id);
	}
}
