/*
 * Runs a server load in an empty temporary folder and checks what it sets up: default config
 * values, items and blocks with their ids and names, MinorAlchemy flags, the tile entity name, the
 * GUI handler and event listener, and each registry the API and its partner mods keep.
 */
package com.teltavel.plunderrummage;

import static org.junit.Assert.*;

import com.teltavel.bbmm.api.BuildingBlocksAPI;
import com.teltavel.minoralchemy.api.MinorAlchemyAPI;
import com.teltavel.plunderrummage.api.PlunderRummageAPI;
import com.teltavel.plunderrummage.api.dungeons.DungeonRegistry;
import com.teltavel.plunderrummage.block.TileEntityDisenchanter;
import com.teltavel.plunderrummage.item.EnchantedBookModifier;
import com.teltavel.plunderrummage.item.PlayerHeadModifier;
import com.teltavel.plunderrummage.item.WrittenBookModifier;

import cpw.mods.fml.Launcher;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.common.registry.LanguageRegistry;

import java.io.File;
import java.nio.file.Files;

import net.minecraftforge.common.MinecraftForge;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import unnamed.asp;
import unnamed.yc;
import unnamed.ye;

public class ServerLoadTest
{
	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	@Test
	public void serverLoadWritesDefaultsAndRegistersEverything() throws Exception
	{
		// With no config present, defaults are written to config/PlunderRummage.cfg under the
		// given folder.
		Launcher.main(new String[] {"server", dir.getRoot().getPath()});

		String config = new String(Files.readAllBytes(new File(dir.getRoot(), "config/PlunderRummage.cfg").toPath()), "UTF-8");
		assertTrue(config.contains("TreasureMap ID=5000"));
		assertTrue(config.contains("UncraftingTable ID=187"));
		assertTrue(config.contains("Enchantment Siphon=true"));
		assertTrue(config.contains("Map Drop Chance=20"));

		// The default TreasureMap ID of 5000 is the item's slot in yc.g.
		assertSame(PlunderRummageProxy.treasureMap, yc.g[5000]);
		assertEquals("Treasure Map", LanguageRegistry.getName(PlunderRummageProxy.treasureMap));
		assertEquals("Vampiric Boots", LanguageRegistry.getName(PlunderRummageProxy.vampireBoots));
		// The Life Ripper is marked non-cloneable and the vampiric helmet non-enchantable.
		assertTrue(MinorAlchemyAPI.isNonCloneable(new ye(PlunderRummageProxy.lifeRipper)));
		assertTrue(MinorAlchemyAPI.isNonEnchantable(new ye(PlunderRummageProxy.vampireHelm)));
		assertSame(PlunderRummageProxy.uncraftingTable, GameRegistry.blocks.get("UncraftingTable"));
		assertEquals(188, GameRegistry.blocks.get("Disenchanter").cF);
		assertEquals("Enchantment Siphon", LanguageRegistry.getName(PlunderRummageProxy.disenchanter));
		// The tile entity is mapped under the name TileDisenchanter.
		assertSame(TileEntityDisenchanter.class, asp.names.get("TileDisenchanter"));

		// The GUI handler is tied to the mod instance.
		assertTrue(NetworkRegistry.instance().getHandler(PlunderRummage.instance) instanceof GuiHandler);
		assertTrue(MinecraftForge.EVENT_BUS.listeners.get(0) instanceof EventContainer);
		// Four map types and five teleport types are registered with every option on.
		assertEquals(4, PlunderRummageAPI.mapTypes.size());
		assertEquals(5, PlunderRummageAPI.teleportTypes.size());
		assertTrue(PlunderRummageAPI.rewardListers.get(0) instanceof RewardListerDefault);
		assertTrue(MinorAlchemyAPI.cvListers.iterator().next() instanceof CVListerPlunderRummage);
		assertTrue(BuildingBlocksAPI.parsers.iterator().next() instanceof MapDropParser);
		assertEquals(1, DungeonRegistry.rooms.size());
		assertEquals(1, DungeonRegistry.entrances.size());
		// Reward modifiers are keyed by item ids 397, 403 and 387.
		assertTrue(PlunderRummageAPI.rewardModifiers.get(397) instanceof PlayerHeadModifier);
		assertTrue(PlunderRummageAPI.rewardModifiers.get(403) instanceof EnchantedBookModifier);
		assertTrue(PlunderRummageAPI.rewardModifiers.get(387) instanceof WrittenBookModifier);
		// On the server side the reward folder is made relative to the working directory, not the
		// given folder.
		assertTrue(new File("PlunderRummage").isDirectory());
	}
}
