/*
 * An item type with no code beyond forwarding its id.
 */
package com.teltavel.plunderrummage.item;

import unnamed.yc;

/**
 * The Logsplitter.
 */
public class ItemLogSplitter extends yc
{
	public ItemLogSplitter(int id)
	{
		super(id);
	}
}
