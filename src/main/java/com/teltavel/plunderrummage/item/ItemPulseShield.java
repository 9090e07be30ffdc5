/*
 * Adds no members to yc beyond a constructor forwarding the id.
 */
package com.teltavel.plunderrummage.item;

import unnamed.yc;

/**
 * The Pulse Shield.
 */
public class ItemPulseShield extends yc
{
	public ItemPulseShield(int id)
	{
		super(id);
	}
}
