package com.teltavel.plunderrummage;

import unnamed.aah;
import unnamed.abw;
import unnamed.vk;
import unnamed.ye;

/**
 * Repairs one damaged item with a material: each material item in the grid lowers the damage by
 * amount, down to 0. A material with data value 32767 takes any data value.
 */
public class RecipeRepair implements aah
{
	private int itemId;
	private ye material;
	private int amount;
	
	public RecipeRepair(int itemId, ye material, int amount)
	{
		this.itemId = itemId;
		this.material = material;
		this.amount = amount;
	}
	
	@Override
	public boolean a(vk grid, abw world)
	{
		return repair(grid) != null;
	}
	
	@Override
	public ye a(vk grid)
	{
		return repair(grid);
	}
	
	/**
	 * The repaired copy, or null unless the grid holds exactly one damaged item, at least one
	 * material item and nothing else.
	 */
	private ye repair(vk grid)
	{
		ye item = null;
		int materials = 0;
		for(int i = 0; i < grid.j_(); i++)
		{
			ye stack = grid.a(i);
			if(stack == null)
				continue;
			if(stack.d == itemId && item == null && stack.k() > 0)
				item = stack;
			else if(stack.d == material.d && (material.k() == 32767 || stack.k() == material.k()))
				materials++;
			else
				return null;
		}
		if(item == null || materials == 0)
			return null;
		ye repaired = item.m();
		repaired.b(Math.max(0, item.k() - materials * amount));
		return repaired;
	}
	
	@Override
	public ye b()
	{
		return null;
	}
}
