/*
 * An item whose own code only hands its id to yc.
 */
package com.teltavel.plunderrummage.item;

import unnamed.yc;

/**
 * The Chest Stealer.
 */
public class ItemChestStealer extends yc
{
	public ItemChestStealer(int id)
	{
		super(id);
	}
}
