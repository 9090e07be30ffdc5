/*
 * Writes a config with edited options before a server load and checks each edit took effect: a
 * moved item id, two disabled items with their parts and recipes, fewer map and teleport types,
 * and a saved file that keeps the edits.
 */
package com.teltavel.plunderrummage;

import static org.junit.Assert.*;

import com.teltavel.plunderrummage.api.PlunderRummageAPI;
import com.teltavel.plunderrummage.item.MapTypeCoordinate;
import com.teltavel.plunderrummage.item.TeleportTypeStandard;

import cpw.mods.fml.Launcher;
import cpw.mods.fml.common.registry.GameRegistry;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import unnamed.aaf;
import unnamed.aai;
import unnamed.yc;

public class ConfigurationTest
{
	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	@Test
	public void editedOptionsAreHonouredOnTheNextStart() throws Exception
	{
		File config = new File(dir.newFolder("config"), "PlunderRummage.cfg");
		Files.write(config.toPath(), ("Other {\n    More Maps=false\n    More Scrolls=false\n}\n"
				+ "item {\n    TreasureMap ID=6000\n}\n"
				+ "Enable Options {\n    Life Ripper=false\n    Enchantment Siphon=false\n}\n").getBytes("UTF-8"));

		Launcher.main(new String[] {"server", dir.getRoot().getPath()});

		// ID 6000 is used and the default slot 5000 stays empty.
		assertSame(PlunderRummageProxy.treasureMap, yc.g[6000]);
		assertNull(yc.g[5000]);
		assertNull(PlunderRummageProxy.lifeRipper);
		assertNull(yc.g[5007]);
		// With Life Ripper off its component LIFECORE is not added either, so the lookup gives -1.
		assertEquals(-1, PlunderRummageProxy.craftingComponents.getDamageForName("LIFECORE"));
		assertNull(PlunderRummageProxy.disenchanter);
		assertNull(GameRegistry.blocks.get("Disenchanter"));
		// No shaped recipe outputs id 188, the Disenchanter block id.
		for(Object recipe : aaf.a().b())
		{
			if(recipe instanceof aai)
				assertNotEquals(188, ((aai)recipe).b().d);
		}
		assertEquals(1, PlunderRummageAPI.mapTypes.size());
		assertTrue(PlunderRummageAPI.mapTypes.get(0) instanceof MapTypeCoordinate);
		assertEquals(1, PlunderRummageAPI.teleportTypes.size());
		assertTrue(PlunderRummageAPI.teleportTypes.get(0) instanceof TeleportTypeStandard);
		String saved = new String(Files.readAllBytes(config.toPath()), "UTF-8");
		assertTrue(saved.contains("Life Ripper=false"));
		// Missing options are written back with their defaults, such as Chest Stealer=true.
		assertTrue(saved.contains("Chest Stealer=true"));
	}
}
