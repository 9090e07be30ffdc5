/*
 * Tests the MinorAlchemy bridge: how the no-repair, no-smash and no-clone flags match data values,
 * that the first special handler registered for an item is kept, where the mod directory lies on
 * each side, and that lookups give 0 and recipe bridges add nothing in this run.
 */
package com.teltavel.minoralchemy.api;

import static org.junit.Assert.*;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.Side;

import java.io.File;

import org.junit.Test;

import unnamed.aaf;
import unnamed.atv;
import unnamed.yc;
import unnamed.ye;

public class MinorAlchemyAPITest
{
	@Test
	public void flagsFallBackToDataValueZero()
	{
		MinorAlchemyAPI.setNoRepair(new ye(700, 1, 0));
		// Set at data 0, the flag covers any data value, so data 5 matches.
		assertTrue(MinorAlchemyAPI.isNonRepairable(new ye(700, 1, 5)));
		MinorAlchemyAPI.setNoSmash(new ye(701, 1, 2));
		assertTrue(MinorAlchemyAPI.isNonSmashable(new ye(701, 1, 2)));
		// Set at data 2, it matches only data 2, not 0 or 3.
		assertFalse(MinorAlchemyAPI.isNonSmashable(new ye(701, 1, 0)));
		assertFalse(MinorAlchemyAPI.isNonSmashable(new ye(701, 1, 3)));
		MinorAlchemyAPI.setNoClone(new ye(702, 1, 0), false);
		assertTrue(MinorAlchemyAPI.isNonCloneable(new ye(702, 1, 4)));
		// The false argument leaves the stack's arbitration flag unset.
		assertFalse(MinorAlchemyAPI.isNonArbitrate(new ye(702, 1, 0)));
		// A null stack reads as not flagged.
		assertFalse(MinorAlchemyAPI.isNonRepairable(null));
	}

	@Test
	public void firstRegistrationForAnItemWins()
	{
		IAlchemyTaggable first = new IAlchemyTaggable() {}, second = new IAlchemyTaggable() {};
		MinorAlchemyAPI.registerSpecialCV(yc.q.cv, first);
		MinorAlchemyAPI.registerSpecialCV(yc.q.cv, second);
		// Registered by id but stored under the item itself; the second call is ignored.
		assertSame(first, MinorAlchemyAPI.specialCV.get(yc.q));
		ISpecialArbitration arbitration = (stack, mode) -> stack;
		MinorAlchemyAPI.registerSpecialArbitration(yc.aM.cv, arbitration);
		MinorAlchemyAPI.registerSpecialArbitration(yc.aM.cv, (stack, mode) -> null);
		assertSame(arbitration, MinorAlchemyAPI.specialArbitration.get(yc.aM));
		MinorAlchemyAPI.registerSpecialCV(31000, second);
		// Registering id 31000 stores nothing, so second is still absent.
		assertFalse(MinorAlchemyAPI.specialCV.containsValue(second));
	}

	@Test
	public void modDirectoryFollowsTheSide()
	{
		atv.w().x = new File("/games/.minecraft");
		FMLCommonHandler.instance().setSide(Side.CLIENT);
		assertEquals("/games/.minecraft/MinorAlchemy", MinorAlchemyAPI.getModDirectory());
		FMLCommonHandler.instance().setSide(Side.SERVER);
		assertEquals("./MinorAlchemy", MinorAlchemyAPI.getModDirectory());
	}

	@Test
	public void withoutMinorAlchemyLookupsGiveZeroAndBridgesAddNothing()
	{
		assertEquals(0, MinorAlchemyAPI.getCV(new ye(yc.q)));
		assertEquals(0, MinorAlchemyAPI.getCVStackSize(new ye(yc.q)));
		MinorAlchemyAPI.addShapedRecipe(new ye(yc.q), "x", 'x', yc.aM);
		MinorAlchemyAPI.addShapelessRecipe(new ye(yc.q), new Object[] {yc.aM});
		assertTrue(aaf.a().b().isEmpty());
	}
}
