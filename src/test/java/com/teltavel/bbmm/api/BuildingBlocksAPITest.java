/*
 * Checks how BBMM's parsing and registration calls behave once a server load has run in a
 * temporary folder: which definition lines reach MapDropParser, that a second parser with a tag
 * already taken is not added, and where addBlock puts a block.
 */
package com.teltavel.bbmm.api;

import static org.junit.Assert.*;

import com.teltavel.bbmm.BuildBlocksProxy;
import com.teltavel.plunderrummage.MapDropParser;

import cpw.mods.fml.Launcher;
import cpw.mods.fml.common.registry.GameRegistry;

import java.io.File;
import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import unnamed.aqz;

public class BuildingBlocksAPITest
{
	@ClassRule
	public static TemporaryFolder dir = new TemporaryFolder();

	@BeforeClass
	public static void load() throws Exception
	{
		// Runs once for the class, so every test sees the same parsers and registries.
		Launcher.main(new String[] {"server", dir.getRoot().getPath()});
	}

	@Test
	public void parseHandsMatchingLinesToMapDropParser() throws Exception
	{
		File file = dir.newFile("drops.txt");
		// Only lines whose first field is mapdrop, in any case, go to MapDropParser; the bare
		// third line yields an empty field array.
		Files.write(file.toPath(), "MapDrop, a , b\nblock, stone\nmapdrop\n".getBytes("UTF-8"));
		BuildBlocksProxy.bbmmfiles.add(file);
		BuildingBlocksAPI.parse();
		assertEquals(2, MapDropParser.mapDrops.size());
		assertArrayEquals(new String[] {"a", "b"}, MapDropParser.mapDrops.get(0));
		assertEquals(0, MapDropParser.mapDrops.get(1).length);
	}

	@Test
	public void distinctParserWithATagInUseIsNotAdded()
	{
		int before = BuildingBlocksAPI.parsers.size();
		BuildingBlocksAPI.registerParser(new MapDropParser());
		assertEquals(before, BuildingBlocksAPI.parsers.size());
	}

	@Test
	public void addBlockRegistersWithoutBBMM()
	{
		aqz block = new aqz(300);
		BuildingBlocksAPI.addBlock(block, "Ore");
		assertSame(block, GameRegistry.blocks.get("BBMMOre"));
		assertTrue(BuildingBlocksAPI.getRegisteredBlocks().isEmpty());
		assertTrue(BuildingBlocksAPI.getRegisteredItems().isEmpty());
	}
}
