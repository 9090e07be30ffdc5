/*
 * Sets up the mod during Forge's pre- and post-initialization, and holds its configuration in
 * static fields that other code reads. On pre-init it reads the config file into static flags,
 * numbers and two maps, then sets up the proxy, recipes, GUI and event handlers. It then registers
 * map types, teleport types, reward listers and modifiers, a parser and dungeon parts with their
 * APIs, skipping some map and scroll types depending on config. Post-init optionally schedules a
 * client update check, then has the API list its entries and the proxy load files and rewards.
 * Both phases do nothing unless proxy.protectionCheck() returns true.
 */
package com.teltavel.plunderrummage;

import com.teltavel.bbmm.api.BuildingBlocksAPI;
import com.teltavel.minoralchemy.api.CVLister;
import com.teltavel.minoralchemy.api.MinorAlchemyAPI;
import com.teltavel.plunderrummage.api.PlunderRummageAPI;
import com.teltavel.plunderrummage.api.RewardLister;
import com.teltavel.plunderrummage.api.dungeons.DungeonRegistry;
import com.teltavel.plunderrummage.block.TileEntityDisenchanter;
import com.teltavel.plunderrummage.dungeons.entrance.DungeonEntranceDefault;
import com.teltavel.plunderrummage.dungeons.rooms.DungeonRoomEmpty;
import com.teltavel.plunderrummage.item.EnchantedBookModifier;
import com.teltavel.plunderrummage.item.MapTypeBearing;
import com.teltavel.plunderrummage.item.MapTypeBiome;
import com.teltavel.plunderrummage.item.MapTypeCoordinate;
import com.teltavel.plunderrummage.item.MapTypeHungry;
import com.teltavel.plunderrummage.item.PlayerHeadModifier;
import com.teltavel.plunderrummage.item.TeleportTypeCreeper;
import com.teltavel.plunderrummage.item.TeleportTypeSign;
import com.teltavel.plunderrummage.item.TeleportTypeStandard;
import com.teltavel.plunderrummage.item.TeleportTypeThunder;
import com.teltavel.plunderrummage.item.TeleportTypeVampiric;
import com.teltavel.plunderrummage.item.WrittenBookModifier;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.NetworkMod;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.TickRegistry;
import cpw.mods.fml.relauncher.Side;

import java.util.HashMap;

import net.minecraftforge.common.Configuration;
import net.minecraftforge.common.MinecraftForge;

import unnamed.aaf;
import unnamed.asp;
import unnamed.yc;

@Mod(modid = PlunderRummage.MOD_ID, name = PlunderRummage.MOD_NAME, version = PlunderRummage.MOD_VERSION)
@NetworkMod(clientSideRequired = true, serverSideRequired = false)
public class PlunderRummage {
	public static final String MOD_ID = "PlunderRummage";
	public static final String MOD_NAME = "Plunder Rummage";
	public static final String MOD_VERSION = "0.5.0";
	public static final String ROOT_PACKAGE = "com.teltavel.plunderrummage.";
	public static final String PROXY_CLIENT = ROOT_PACKAGE + "PlunderRummageProxyClient";
	public static final String PROXY_COMMON = ROOT_PACKAGE + "PlunderRummageProxy";

	@Mod.Instance(MOD_ID)
	public static PlunderRummage instance;
	/**
	 * Forge fills this field with an instance of the class named for the running side, so it is
	 * set before preInit runs.
	 */
	@SidedProxy(clientSide = PROXY_CLIENT, serverSide = PROXY_COMMON)
	public static PlunderRummageProxy proxy;

	//Config Stuff
	public static HashMap<Object, Integer> idMap = new HashMap<Object, Integer>();
	/**
	 * Maps a feature key to its on/off flag from the "Enable Options" section; read through
	 * getEnableOption.
	 */
	public static HashMap<Object, Boolean> enableMap = new HashMap<Object, Boolean>();
	/**
	 * All of these are assigned in configure; moreMaps and moreScrolls are read later in preInit,
	 * so configure must run first.
	 */
	public static boolean cheatMode, reloadDefaults, worldGen, updateCheck, creeperScrollExplosion, moreMaps, moreScrolls;
	/**
	 * The chances default to 20, 3, 2 and 1, and the easy, medium and hard ranges default to 3-5,
	 * 4-6 and 7-10.
	 */
	public static int dropChance, easyChance, mediumChance, hardChance,
			easyMin, easyMax, medMin, medMax, hardMin, hardMax;
	public static CVLister defaultCVLister;
	public static RewardLister defaultRewardLister;

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) {
		// When the check fails, none of the registration below happens and the static config
		// fields keep their Java defaults.
		if(proxy.protectionCheck()){
			proxy.checkForUpdate();
			asp.a(TileEntityDisenchanter.class, "TileDisenchanter");
			instance = this;
			// Config is loaded before the proxy setup and type registration, since the moreMaps
			// and moreScrolls branches below depend on it.
			configure(event);
			this.proxy.doInits();
			this.proxy.recipes();
			this.proxy.checkDirectory();
			this.proxy.doRenders();
			// The default lister is stored statically before registration so it can be passed to
			// registerRewardLister further down.
			defaultRewardLister = new RewardListerDefault();
			NetworkRegistry.instance().registerGuiHandler(this, new GuiHandler());
			// Passes the object returned by aaf.a() to recreateCraftingManager, which adds the
			// RecipesReload recipes to it.
			recreateCraftingManager(aaf.a());
			MinecraftForge.EVENT_BUS.register(new EventContainer());
			// The coordinate map type is always registered; the other three depend on the More
			// Maps option, which defaults to true.
			PlunderRummageAPI.registerMapType(new MapTypeCoordinate());
			if(moreMaps){
				PlunderRummageAPI.registerMapType(new MapTypeBiome());
				PlunderRummageAPI.registerMapType(new MapTypeHungry());
				PlunderRummageAPI.registerMapType(new MapTypeBearing());
			}
			// The standard teleport type is always registered; the vampiric, thunder, creeper and
			// sign types need More Scrolls set.
			PlunderRummageAPI.registerTeleportType(new TeleportTypeStandard());
			if(moreScrolls){
				PlunderRummageAPI.registerTeleportType(new TeleportTypeVampiric());
				PlunderRummageAPI.registerTeleportType(new TeleportTypeThunder());
				PlunderRummageAPI.registerTeleportType(new TeleportTypeCreeper());
				PlunderRummageAPI.registerTeleportType(new TeleportTypeSign());
			}
			PlunderRummageAPI.registerRewardLister(defaultRewardLister);
			defaultCVLister = new CVListerPlunderRummage();
			MinorAlchemyAPI.registerCVLister(defaultCVLister);
			BuildingBlocksAPI.registerParser(new MapDropParser());
			DungeonRegistry.registerDungeonRoom(new DungeonRoomEmpty());
			DungeonRegistry.registerDungeonEntrance(new DungeonEntranceDefault());
			// Each reward modifier is keyed by the cv field of a yc constant, so rewards keyed by
			// that value are handled by the given modifier.
			PlunderRummageAPI.registerRewardModifier(yc.bS.cv, new PlayerHeadModifier());
			PlunderRummageAPI.registerRewardModifier(yc.bY.cv, new EnchantedBookModifier());
			PlunderRummageAPI.registerRewardModifier(yc.bI.cv, new WrittenBookModifier());
		}
	}

	/**
	 * Reads every setting with a default, so any key missing from the file is filled in, and
	 * saving at the end writes those defaults back to the file.
	 */
	public void configure(FMLPreInitializationEvent event){
		Configuration config = new Configuration(event.getSuggestedConfigurationFile());
		config.load();
		cheatMode = config.get("Other", "Cheat Mode", false).getBoolean(false);
		dropChance = config.get("Other", "Map Drop Chance", 20).getInt();
		easyChance = config.get("Other", "Easy Drop Chance", 3).getInt();
		mediumChance = config.get("Other", "Med Drop Chance", 2).getInt();
		hardChance = config.get("Other", "Hard Drop Chance", 1).getInt();
		reloadDefaults = config.get("Other", "Reload Default Rewards", false).getBoolean(false);
		worldGen = config.get("Other", "Special Chest Spawns", true).getBoolean(true);
		easyMin = config.get("Other", "Easy Range Min", 3).getInt();
		easyMax = config.get("Other", "Easy Range Max", 5).getInt();
		medMin = config.get("Other", "Medium Range Min", 4).getInt();
		medMax = config.get("Other", "Medium Range Max", 6).getInt();
		hardMin = config.get("Other", "Hard Range Min", 7).getInt();
		hardMax = config.get("Other", "Hard Range Max", 10).getInt();
		updateCheck = config.get("Other", "Update Check", true).getBoolean(true);
		creeperScrollExplosion = config.get("Other", "Creeper Scroll Explosion", true).getBoolean(true);
		moreMaps = config.get("Other", "More Maps", true).getBoolean(true);
		moreScrolls = config.get("Other", "More Scrolls", true).getBoolean(true);
		// Block ids are stored exactly as configured, for example 187 for the uncrafting table.
		idMap.put("Uncrafting Table", config.get("block", "UncraftingTable ID", 187).getInt());
		idMap.put("Disenchanter", config.get("block", "Disenchanter ID", 188).getInt());
		// Item ids are stored as the configured number minus 256, so the default 5000 is kept in
		// idMap as 4744.
		idMap.put("Treasure Map", config.get("item", "TreasureMap ID", 5000).getInt() - 256);
		idMap.put("Teleport Scroll", config.get("item", "TeleportScroll ID", 5001).getInt() - 256);
		idMap.put("Vampire Helm", config.get("item", "VampiricHelm ID", 5002).getInt() - 256);
		idMap.put("Vampire Chest", config.get("item", "VampiricChest ID", 5003).getInt() - 256);
		idMap.put("Vampire Legs", config.get("item", "VampiricLegs ID", 5004).getInt() - 256);
		idMap.put("Vampire Boots", config.get("item", "VampiricBoots ID", 5005).getInt() - 256);
		idMap.put("Vampire Sword", config.get("item", "VampiricSword ID", 5006).getInt() - 256);
		idMap.put("Life Ripper", config.get("item", "LifeRipper ID", 5007).getInt() - 256);
		idMap.put("Chest Stealer", config.get("item", "ChestStealer ID", 5008).getInt() - 256);
		idMap.put("Force Pulse", config.get("item", "ForcePulse ID", 5009).getInt() - 256);
		idMap.put("Pulse Shield", config.get("item", "PulseShield ID", 5010).getInt() - 256);
		idMap.put("Crafting Components", config.get("item", "CraftingComponents ID", 5011).getInt() - 256);
		// The default ids jump from 5011 to 5013 here.
		idMap.put("Omnipotence", config.get("item", "Omnipotence ID", 5013).getInt() - 256);
		idMap.put("LogSplitter", config.get("item", "Logsplitter ID", 5014).getInt() - 256);
		idMap.put("Mob Swords", config.get("item", "Mob Sword ID", 5015).getInt() - 256);
		// The enable keys differ from the id keys: the disenchanter reads "Enchantment Siphon"
		// from the file, and the vampire pieces share a single "Vampiric Set" flag.
		enableMap.put("Uncrafting Table", config.get("Enable Options", "Uncrafting Table", true).getBoolean(true));
		enableMap.put("Disenchanter", config.get("Enable Options", "Enchantment Siphon", true).getBoolean(true));
		enableMap.put("Teleport Scroll", config.get("Enable Options", "Teleport Scroll", true).getBoolean(true));
		enableMap.put("Vampiric Set", config.get("Enable Options", "Vampiric Set", true).getBoolean(true));
		enableMap.put("Life Ripper", config.get("Enable Options", "Life Ripper", true).getBoolean(true));
		enableMap.put("Chest Stealer", config.get("Enable Options", "Chest Stealer", true).getBoolean(true));
		enableMap.put("Force Pulse", config.get("Enable Options", "Force Pulse", true).getBoolean(true));
		enableMap.put("Pulse Shield", config.get("Enable Options", "Pulse Shield", true).getBoolean(true));
		enableMap.put("Crafting Components", config.get("Enable Options", "Crafting Components", true).getBoolean(true));
		enableMap.put("Omnipotence", config.get("Enable Options", "Omnipotence", true).getBoolean(true));
		enableMap.put("LogSplitter", config.get("Enable Options", "LogSplitter", true).getBoolean(true));
		enableMap.put("Mob Swords", config.get("Enable Options", "Mob Swords", true).getBoolean(true));
		// Saving writes back any defaults that were added while reading.
		config.save();
	}

	/**
	 * Returns false for any key not put into enableMap in configure. Checking for null first
	 * prevents a NullPointerException when the Boolean would be unboxed.
	 */
	public static boolean getEnableOption(String key){
		if(enableMap.get(key) != null){
			return enableMap.get(key);
		}
		return false;
	}

	@Mod.EventHandler
	public void postInit(FMLPostInitializationEvent event) {
		// Guarded by the same check as preInit, so post-init work only happens if pre-init
		// registration took place.
		if(proxy.protectionCheck()){
			if(updateCheck){
				// The update check handler is only registered for the client side, and only when
				// Update Check is true (the default).
				TickRegistry.registerScheduledTickHandler(new PlunderRummageUpdateCheck(), Side.CLIENT);
			}
			// The API listing comes before loading files and rewards, after every registration
			// made in preInit.
			PlunderRummageAPI.list();
			proxy.getFiles();
			proxy.loadRewards();
		}
	}

	/**
	 * Only adds the recipes from RecipesReload to the manager it is passed; it does not build a
	 * new manager.
	 */
	public void recreateCraftingManager(aaf craftingManager){
		new RecipesReload().addRecipes(craftingManager);
	}

}
