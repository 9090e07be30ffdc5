/*
 * Writes reward files into the PlunderRummage folder of an accepted client game folder, loads
 * once, and checks which lines become rewards of each tier and which are dropped.
 */
package com.teltavel.plunderrummage;

import static org.junit.Assert.*;

import cpw.mods.fml.Launcher;

import java.io.File;
import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class RewardFilesTest
{
	@ClassRule
	public static TemporaryFolder dir = new TemporaryFolder();

	private static void write(File folder, String name, String text) throws Exception
	{
		Files.write(new File(folder, name).toPath(), text.getBytes("UTF-8"));
	}

	@BeforeClass
	public static void load() throws Exception
	{
		File game = dir.newFolder(".minecraft");
		File rewards = new File(game, "PlunderRummage");
		rewards.mkdirs();
		// No data value given, so the stack's data is 0.
		write(rewards, "gold.hard.txt", "x, item:265, min:1, max:3, weight:10\n");
		// The .MED.TXT ending still marks the medium tier; 18&2 gives id 18 with data 2, and
		// unknown id 31999 is dropped.
		write(rewards, "wood.MED.TXT", "x, item:18&2, min:2, max:4, weight:5\nx, item:31999, min:1, max:1, weight:1\n");
		// The space after the data value is trimmed away.
		write(rewards, "paper.easy.txt", "x, item:339&1 , min:1, max:2, weight:3\n");
		// The weight-7 reward before the bad line is kept; the weight-8 line after it is dropped
		// too.
		write(rewards, "broken.easy.txt", "x, item:339, min:1, max:1, weight:7\nnot a reward\nx, item:265, min:1, max:1, weight:8\n");
		// No tier in the name, so nothing from this file is loaded.
		write(rewards, "notes.txt", "x, item:265, min:1, max:1, weight:9\n");
		Launcher.main(new String[] {"client", game.getPath()});
	}

	@Test
	public void eachTierFileBecomesRewards()
	{
		assertEquals(1, ChestLogic.hardRewards.size());
		ChestLogic.Reward hard = ChestLogic.hardRewards.get(0);
		assertEquals(265, hard.stack.d);
		assertEquals(0, hard.stack.k());
		assertEquals(1, hard.min);
		assertEquals(3, hard.max);
		assertEquals(10, hard.weight);
		ChestLogic.Reward medium = ChestLogic.mediumRewards.get(0);
		assertEquals(18, medium.stack.d);
		assertEquals(2, medium.stack.k());
		boolean paper = false;
		for(ChestLogic.Reward easy : ChestLogic.easyRewards)
			paper |= easy.stack.d == 339 && easy.stack.k() == 1 && easy.weight == 3;
		assertTrue(paper);
	}

	@Test
	public void unknownIdsBadLinesAndOtherFilesAreLeftOut()
	{
		assertEquals(1, ChestLogic.mediumRewards.size());
		assertEquals(2, ChestLogic.easyRewards.size());
		for(ChestLogic.Reward easy : ChestLogic.easyRewards)
			assertNotEquals(8, easy.weight);
		for(ChestLogic.Reward hard : ChestLogic.hardRewards)
			assertNotEquals(9, hard.weight);
	}
}
