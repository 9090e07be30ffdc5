/*
 * Tests the uncrafting table's container in the mod as the stub launcher loads it on the server
 * side. Before each test a fresh world and player right-click the table, and the test takes the
 * container that opens. The helpers read index 0 as the input slot and indices 1 to 9 as results,
 * and they total stacks by their d and k() values. The tests cover a crafted item that breaks into
 * parts, which output source wins, an item with no recipe, shift-click moves, and closing the
 * table with an input still in it.
 */
package com.teltavel.plunderrummage;

import static org.junit.Assert.*;

import com.teltavel.plunderrummage.api.IUncraftable;
import com.teltavel.plunderrummage.api.PlunderRummageAPI;
import com.teltavel.plunderrummage.block.ContainerUncrafter;

import cpw.mods.fml.Launcher;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import unnamed.aaf;
import unnamed.abw;
import unnamed.uf;
import unnamed.we;
import unnamed.yc;
import unnamed.ye;

public class UncrafterTest
{
	@ClassRule
	public static TemporaryFolder dir = new TemporaryFolder();

	private uf player;
	private ContainerUncrafter container;

	/**
	 * This item supplies its own outputs, always one stack of yc.aM, so the precedence test can
	 * set it against both a recipe and a registered override.
	 */
	static class Uncraftable extends yc implements IUncraftable
	{
		Uncraftable(int id)
		{
			super(id);
		}

		public ye[] getOutputs(ye stack)
		{
			return new ye[] {new ye(yc.aM)};
		}
	}

	@BeforeClass
	public static void load() throws Exception
	{
		// The mod loads once for the whole class, so anything added to static registries stays for
		// later tests; aaf keeps one shared recipe list.
		Launcher.main(new String[] {"server", dir.getRoot().getPath()});
	}

	@Before
	public void openTable()
	{
		// A new world and player for each test means the inventory, chat and dropped lists start
		// empty.
		abw world = new abw();
		player = new uf(world);
		// The stub player's openGui fills bp from the server element of the registered GUI
		// handler; the cast on the next line fails if anything else was opened.
		assertTrue(PlunderRummageProxy.uncraftingTable.a(world, 1, 2, 3, player, 0, 0, 0, 0));
		container = (ContainerUncrafter)player.bp;
	}

	private we slot(int index)
	{
		return (we)container.c.get(index);
	}

	private List<ye> results()
	{
		List<ye> results = new ArrayList<ye>();
		// Index 0 is skipped because the tests put the input there; the nine indices after it hold
		// results.
		for(int i = 1; i < 10; i++)
		{
			if(slot(i).d() != null)
				results.add(slot(i).d());
		}
		return results;
	}

	private static int count(List<ye> stacks, ye wanted)
	{
		int n = 0;
		for(ye stack : stacks)
		{
			// Stacks match on both d and k(), so a stack with the same d but a different k() adds
			// nothing; the sizes b of the matching stacks are added up.
			if(stack != null && stack.d == wanted.d && stack.k() == wanted.k())
				n += stack.b;
		}
		return n;
	}

	private List<ye> inventory()
	{
		List<ye> stacks = new ArrayList<ye>();
		// 36 is the size that the stub player inventory gives itself.
		for(int i = 0; i < 36; i++)
			stacks.add(player.bn.a(i));
		return stacks;
	}

	@Test
	public void craftedItemBreaksIntoItsComponentsAndTakingGivesThemAll()
	{
		ye core = PlunderRummageProxy.craftingComponents.getItemStackForName("VAMPIRICCORE", 1);
		ye ingot = PlunderRummageProxy.craftingComponents.getItemStackForName("PURPOLUMINGOT", 1);
		// The boots are expected to fill four result slots whose sizes add up to two cores and two
		// ingots.
		slot(0).c(new ye(PlunderRummageProxy.vampireBoots));
		assertEquals(4, results().size());
		assertEquals(2, count(results(), core));
		assertEquals(2, count(results(), ingot));

		// Taking a single result slot is expected to use up the input and clear every result, with
		// all of the parts reaching the inventory.
		slot(1).a(player, slot(1).d());
		assertNull(slot(0).d());
		assertTrue(results().isEmpty());
		assertEquals(2, count(inventory(), core));
		assertEquals(2, count(inventory(), ingot));
	}

	@Test
	public void overrideComesBeforeTheItemAndTheItemBeforeItsRecipe()
	{
		Uncraftable item = new Uncraftable(20000);
		// The one-cell shaped recipe gives the item a recipe made of yc.q, yet the single yc.aM
		// result proves that the item's own outputs win over it.
		aaf.a().a(new ye(item), "I", 'I', yc.q);
		slot(0).c(new ye(item));
		assertEquals(yc.aM.cv, results().get(0).d);
		assertEquals(1, results().size());

		PlunderRummageAPI.registerUncraftable(item.cv, new IUncraftable()
		{
			public ye[] getOutputs(ye stack)
			{
				return new ye[] {new ye(yc.U), new ye(yc.U)};
			}
		});
		// The input is set again so that the results are worked out anew after the override is
		// registered.
		slot(0).c(new ye(item));
		assertEquals(2, count(results(), new ye(yc.U)));
	}

	@Test
	public void itemWithoutRecipeFillsNothing()
	{
		// The stub crafting manager holds only the recipes the mod and the tests add, so this
		// result depends on the map having none there.
		slot(0).c(new ye(PlunderRummageProxy.treasureMap));
		assertTrue(results().isEmpty());
	}

	@Test
	public void shiftClickMovesIntoTheInputAndBackEmptyingTheResults()
	{
		// The boots go into the first empty inventory slot, index 0, which the assertion after the
		// shift-click then expects to be empty.
		player.bn.a(new ye(PlunderRummageProxy.vampireBoots));
		container.b(player, 37);
		assertNull(player.bn.a(0));
		assertEquals(PlunderRummageProxy.vampireBoots.cv, slot(0).d().d);
		assertEquals(4, results().size());

		container.b(player, 0);
		assertNull(slot(0).d());
		assertTrue(results().isEmpty());
		assertEquals(1, count(inventory(), new ye(PlunderRummageProxy.vampireBoots)));
	}

	@Test
	public void closingGivesALeftInputBack()
	{
		slot(0).c(new ye(PlunderRummageProxy.vampireBoots));
		// The player stub records each stack it drops, so the returned input must show up in that
		// list.
		container.b(player);
		assertNull(slot(0).d());
		assertEquals(PlunderRummageProxy.vampireBoots.cv, player.dropped.get(0).d);
	}
}
