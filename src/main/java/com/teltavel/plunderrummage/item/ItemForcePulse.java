/*
 * Only passes its id to the yc constructor; adds no behaviour.
 */
package com.teltavel.plunderrummage.item;

import unnamed.yc;

/**
 * The Force Pulse.
 */
public class ItemForcePulse extends yc
{
	public ItemForcePulse(int id)
	{
		super(id);
	}
}
