package com.teltavel.plunderrummage.item;

import cpw.mods.fml.common.registry.LanguageRegistry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.yc;
import unnamed.ye;

/**
 * The crafting components: one item whose damage values are its sub-items, each added by display
 * name and looked up by that name in capitals with spaces removed.
 */
public class ItemComponent extends yc
{
	private List<String> keys = new ArrayList<String>();
	private HashMap<Integer, List> info = new HashMap<Integer, List>();
	
	public ItemComponent(int id)
	{
		super(id);
	}
	
	/**
	 * Adds a sub-item at the next damage value and names it.
	 */
	public void addItem(String name)
	{
		LanguageRegistry.addName(new ye(this, 1, keys.size()), name);
		keys.add(name.toUpperCase().replace(" ", ""));
	}
	
	/**
	 * The damage value of the sub-item, or -1 if none has that key.
	 */
	public int getDamageForName(String key)
	{
		return keys.indexOf(key);
	}
	
	/**
	 * Keeps the description lines of a sub-item.
	 */
	public void addInfo(int damage, List lines)
	{
		info.put(damage, lines);
	}
	
	public ye getItemStackForName(String key, int count)
	{
		return new ye(this, count, getDamageForName(key));
	}
}
