package com.teltavel.plunderrummage;

import unnamed.aaf;
import unnamed.aqz;
import unnamed.yc;
import unnamed.ye;

/**
 * The crafting recipes of the mod's blocks, added to the crafting manager by
 * recreateCraftingManager; a block whose option is off has no recipe.
 */
public class RecipesReload
{
	public void addRecipes(aaf craftingManager)
	{
		if(PlunderRummageProxy.uncraftingTable != null)
		{
			craftingManager.a(new ye(PlunderRummageProxy.uncraftingTable),
				"IPI",
				"PPP",
				'I', yc.q,
				'P', aqz.C);
		}
		
		if(PlunderRummageProxy.disenchanter != null)
		{
			craftingManager.a(new ye(PlunderRummageProxy.disenchanter),
				" B ",
				"ILI",
				"LLL",
				'B', yc.aM,
				'I', yc.q,
				'L', aqz.O);
		}
	}
}
