/*
 * Checks the recipes a server load adds: vampiric armor patterns, component and block recipes, and
 * how RecipeRepair lowers damage per material item. Helpers build a 3x3 grid in row order and ask
 * the crafting manager for its output.
 */
package com.teltavel.plunderrummage;

import static org.junit.Assert.*;

import cpw.mods.fml.Launcher;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import unnamed.aab;
import unnamed.aaf;
import unnamed.aai;
import unnamed.aaj;
import unnamed.abw;
import unnamed.aqz;
import unnamed.vk;
import unnamed.yc;
import unnamed.ye;

public class RecipesTest
{
	@ClassRule
	public static TemporaryFolder dir = new TemporaryFolder();

	@BeforeClass
	public static void load() throws Exception
	{
		Launcher.main(new String[] {"server", dir.getRoot().getPath()});
	}

	/**
	 * One stack of the named component, keyed in capitals without spaces.
	 */
	private static ye component(String key)
	{
		return PlunderRummageProxy.craftingComponents.getItemStackForName(key, 1);
	}

	/**
	 * Cells fill the grid from index 0 row by row; later cells stay empty, and the result is null
	 * when no recipe matches.
	 */
	private static ye craft(ye... cells)
	{
		vk grid = new vk(null, 3, 3);
		for(int i = 0; i < cells.length; i++)
			grid.a(i, cells[i]);
		return aaf.a().a(grid, new abw());
	}

	/**
	 * Counts pattern cells matching both id and data value.
	 */
	private static int count(ye[] pattern, ye wanted)
	{
		int n = 0;
		for(ye cell : pattern)
		{
			if(cell != null && cell.d == wanted.d && cell.k() == wanted.k())
				n++;
		}
		return n;
	}

	/**
	 * First shaped recipe whose output id matches; fails the test if none.
	 */
	private static aai shaped(yc result)
	{
		for(Object recipe : aaf.a().b())
		{
			if(recipe instanceof aai && ((aai)recipe).b().d == result.cv)
				return (aai)recipe;
		}
		throw new AssertionError("no recipe for " + result.cv);
	}

	@Test
	public void vampiricRecipesPutCoresAndIngotsWhereThePatternsSay()
	{
		yc[] pieces = {PlunderRummageProxy.vampireBoots, PlunderRummageProxy.vampireHelm, PlunderRummageProxy.vampireChest, PlunderRummageProxy.vampireLegs};
		// Ingots per piece, in the same order as pieces.
		int[] ingots = {2, 3, 6, 5};
		for(int i = 0; i < pieces.length; i++)
		{
			ye[] pattern = shaped(pieces[i]).d;
			assertEquals(2, count(pattern, component("VAMPIRICCORE")));
			assertEquals(ingots[i], count(pattern, component("PURPOLUMINGOT")));
		}
		ye core = component("VAMPIRICCORE"), ingot = component("PURPOLUMINGOT");
		// Cores at indices 3 and 5, ingots at 6 and 8: the middle and bottom rows.
		assertEquals(PlunderRummageProxy.vampireBoots.cv, craft(null, null, null, core, null, core, ingot, null, ingot).d);
	}

	@Test
	public void auraItemsForcePulseAndBlocksCraftFromTheirComponents()
	{
		assertEquals(PlunderRummageProxy.lifeRipper.cv, craft(null, component("LIFECORE"), null, null, null, null, component("BLANKAURA")).d);
		assertEquals(PlunderRummageProxy.chestStealer.cv, craft(component("STORAGECORE"), component("BLANKAURA")).d);
		assertEquals(PlunderRummageProxy.pulseShield.cv, craft(component("BLANKAURA"), component("PULSECORE")).d);
		// A third component breaks the two-item shapeless match.
		assertNull(craft(component("BLANKAURA"), component("PULSECORE"), component("LIFECORE")));
		ye iron = new ye(yc.q);
		assertEquals(PlunderRummageProxy.forcePulse.cv, craft(null, iron, null, iron, component("PULSECORE"), iron, null, iron, null).d);
		ye planks = new ye(aqz.C, 1, 2);
		// Plank data value 2 still matches, and the table's id is 187.
		assertEquals(187, craft(iron, planks, iron, planks, planks, planks).d);
		ye log = new ye(aqz.O, 1, 1);
		assertEquals(188, craft(null, new ye(yc.aM), null, iron, log, iron, log, log, log).d);
		for(Object recipe : aaf.a().b())
		{
			if(recipe instanceof aaj)
				assertEquals(2, ((aaj)recipe).b.size());
		}
		assertTrue(ye.b(new ye(PlunderRummageProxy.pulseShield), aab.a().b(PlunderRummageProxy.pulseShield.cv)));
	}

	@Test
	public void repairLowersDamagePerMaterialItemDownToZero()
	{
		ye ripper = new ye(PlunderRummageProxy.lifeRipper, 1, 20);
		ye leaves = new ye(aqz.P, 1, 3);
		// Damage 20 with one leaves stack gives 12, so each removes 8; two give 4, three clamp at
		// 0 instead of -4, and the source keeps 20 since a copy is repaired.
		assertEquals(12, craft(ripper, leaves).k());
		assertEquals(4, craft(leaves, ripper, null, leaves).k());
		assertEquals(0, craft(ripper, leaves, leaves, leaves).k());
		assertEquals(20, ripper.k());
		ye scroll = new ye(PlunderRummageProxy.teleportScroll, 1, 20);
		// One yc.aM item takes the scroll from 20 to 4, a repair amount of 16.
		assertEquals(4, craft(scroll, new ye(yc.aM)).k());
	}

	@Test
	public void repairDoesNotMatchOtherItemsOrUndamagedOnes()
	{
		ye leaves = new ye(aqz.P, 1, 3);
		assertNull(craft(new ye(PlunderRummageProxy.lifeRipper, 1, 20), leaves, new ye(yc.aM)));
		assertNull(craft(new ye(PlunderRummageProxy.lifeRipper), leaves));
		// A material whose data value differs fails to match.
		assertNull(craft(new ye(PlunderRummageProxy.teleportScroll, 1, 20), new ye(yc.aM, 1, 1)));
		assertNull(craft(new ye(PlunderRummageProxy.lifeRipper, 1, 20)));
	}
}
