/*
 * Sets up the mod's items, blocks and recipes, and loads chest rewards from text files; a client
 * subclass overrides some of its methods. doInits builds each item whose option is enabled, stores
 * it in a static field, names it through LanguageRegistry and flags it with MinorAlchemyAPI. It
 * then runs the block, vampiric set, phoenix set and crafting component steps, and the recipe step
 * reads the fields set earlier. Rewards load in three calls, in this order: checkDirectory,
 * getFiles, then loadRewards. The reward directory from getDirectory is created if it is missing,
 * its files are sorted into three static lists by suffix, and each line of each file becomes a
 * reward passed to ChestLogic. The static lists are only ever appended to, so calling getFiles
 * twice adds every file twice.
 */
package com.teltavel.plunderrummage;

import com.teltavel.minoralchemy.api.MinorAlchemyAPI;
import com.teltavel.plunderrummage.block.BlockDisenchanter;
import com.teltavel.plunderrummage.block.BlockUncrafter;
import com.teltavel.plunderrummage.item.ItemChestStealer;
import com.teltavel.plunderrummage.item.ItemComponent;
import com.teltavel.plunderrummage.item.ItemForcePulse;
import com.teltavel.plunderrummage.item.ItemLifeRipper;
import com.teltavel.plunderrummage.item.ItemLogSplitter;
import com.teltavel.plunderrummage.item.ItemMap;
import com.teltavel.plunderrummage.item.ItemMobSword;
import com.teltavel.plunderrummage.item.ItemOmnipotent;
import com.teltavel.plunderrummage.item.ItemPulseShield;
import com.teltavel.plunderrummage.item.ItemTeleportScroll;
import com.teltavel.plunderrummage.item.ItemVampireArmor;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.common.registry.LanguageRegistry;

import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import unnamed.aab;
import unnamed.aaf;
import unnamed.aqz;
import unnamed.wj;
import unnamed.ww;
import unnamed.yc;
import unnamed.ye;

public class PlunderRummageProxy 
{
	
	//Hard Reward Documents
	public static List<File> hardRewardFiles = new ArrayList<File>();
			
	//Medium Reward Documents
	public static List<File> mediumRewardFiles = new ArrayList<File>();
			
	//Easy Reward Documents
	public static List<File> easyRewardFiles = new ArrayList<File>();
	
	//Items
	public static aqz uncraftingTable;
	/**
	 * Each of these fields stays null while its enable option is off; craftingComponentsInit
	 * builds recipes from them, so it only touches a field under the option that set it.
	 */
	public static yc treasureMap;
	public static yc teleportScroll;
	public static yc vampireHelm;
	public static yc vampireChest;
	public static yc vampireLegs;
	public static yc vampireBoots;
	public static yc vampireSword;
	public static yc phoenixPickaxe;
	public static yc phoenixHatchet;
	public static yc phoenixShovel;
	public static yc lifeRipper;
	public static yc chestStealer;
	public static yc forcePulse;
	public static yc pulseShield;
	public static ItemComponent craftingComponents;
	public static yc omnipotence;
	public static yc logSplitter;
	public static yc sandstorm;
	public static yc mobSword;
	
	public static aqz disenchanter;
	
	public void doRenders()
	{}
	
	/**
	 * The base version accepts every environment; the client subclass replaces it with a directory
	 * test.
	 */
	public boolean protectionCheck()
	{
		return true;
	}
	
	public void recipes()
	{
		
	}
	
	/**
	 * Constructing the checker is enough, because its constructor starts the background version
	 * download.
	 */
	public void checkForUpdate()
	{
		new PlunderRummageUpdateCheck();
	}
	
	public boolean checkUsername()
	{return true;}
	
	/**
	 * Each item takes its id from PlunderRummage.idMap under the same key as its enable option,
	 * except the vampiric pieces, which use one key per piece. craftingComponentsInit is called
	 * last because its recipes read the fields filled above.
	 */
	public void doInits()
	{		
		treasureMap = new ItemMap(PlunderRummage.idMap.get("Treasure Map")).b("treasureMap");
		LanguageRegistry.addName(treasureMap, "Treasure Map");
		// The Treasure Map is the only item in this method that is built regardless of the
		// options.
		MinorAlchemyAPI.setNoClone(new ye(treasureMap), true);
		
		if(PlunderRummage.getEnableOption("Teleport Scroll"))
		{
			teleportScroll = new ItemTeleportScroll(PlunderRummage.idMap.get("Teleport Scroll")).b("teleportScroll");
			LanguageRegistry.addName(teleportScroll, "Teleport Scroll");
			MinorAlchemyAPI.setNoClone(new ye(teleportScroll), true);
			
			// Repair entries are registered by appending to the list returned by aaf.a().b(). Each
			// entry pairs the item's cv value with a material ye and a number, and RecipeRepair
			// decides how that number is used.
			aaf.a().b().add(new RecipeRepair(teleportScroll.cv, new ye(yc.aM), 16));
		}
		
		if(PlunderRummage.getEnableOption("Life Ripper"))
		{
			lifeRipper = new ItemLifeRipper(PlunderRummage.idMap.get("Life Ripper")).a(ww.i).b("lifeRipper");
			LanguageRegistry.addName(lifeRipper, "Life Ripper");
			MinorAlchemyAPI.setNoClone(new ye(lifeRipper), true);
			
			// The Life Ripper gets five repair entries, each with a different material and its own
			// number.
			aaf.a().b().add(new RecipeRepair(lifeRipper.cv, new ye(yc.U), 16));
			aaf.a().b().add(new RecipeRepair(lifeRipper.cv, new ye(aqz.bz), 8));
			aaf.a().b().add(new RecipeRepair(lifeRipper.cv, new ye(aqz.P, 1, 32767), 8));
			aaf.a().b().add(new RecipeRepair(lifeRipper.cv, new ye(aqz.ai), 32));
			aaf.a().b().add(new RecipeRepair(lifeRipper.cv, new ye(aqz.aj), 40));
		}
		
		if(PlunderRummage.getEnableOption("Chest Stealer"))
		{
			chestStealer = new ItemChestStealer(PlunderRummage.idMap.get("Chest Stealer")).a(ww.i).b("chestStealer");
			LanguageRegistry.addName(chestStealer, "Chest Stealer");
			MinorAlchemyAPI.setNoClone(new ye(chestStealer), true);
		}
		
		if(PlunderRummage.getEnableOption("Force Pulse"))
		{
			forcePulse = new ItemForcePulse(PlunderRummage.idMap.get("Force Pulse")).a(ww.j).b("forcePulse");
			LanguageRegistry.addName(forcePulse, "Force Pulse");
			MinorAlchemyAPI.setNoClone(new ye(forcePulse), true);
		}
		
		if(PlunderRummage.getEnableOption("Pulse Shield"))
		{
			pulseShield = new ItemPulseShield(PlunderRummage.idMap.get("Pulse Shield")).a(ww.j).b("pulseShield");
			LanguageRegistry.addName(pulseShield, "Pulse Shield");
			MinorAlchemyAPI.setNoClone(new ye(pulseShield), true);
		}
		
		if(PlunderRummage.getEnableOption("Omnipotence"))
		{
			// Omnipotence gets a(null) and no LanguageRegistry name, unlike the other items.
			omnipotence = new ItemOmnipotent(PlunderRummage.idMap.get("Omnipotence")).a(null).b("omnipotence");
			MinorAlchemyAPI.setNoClone(new ye(omnipotence), true);
		}
		
		if(PlunderRummage.getEnableOption("LogSplitter"))
		{
			// The option and id key here is "LogSplitter" with no space. This is the only item
			// that is also given a string through d.
			logSplitter = new ItemLogSplitter(PlunderRummage.idMap.get("LogSplitter")).b("logSplitter").d("plunderrummage:logSplitter");
			LanguageRegistry.addName(logSplitter, "Logsplitter");
			MinorAlchemyAPI.setNoClone(new ye(logSplitter), true);
			
			aaf.a().b().add(new RecipeRepair(logSplitter.cv, new ye(aqz.O, 1, 32767), 4));
			aaf.a().b().add(new RecipeRepair(logSplitter.cv, new ye(aqz.C, 1, 32767), 1));
		}
		
		if(PlunderRummage.getEnableOption("Mob Swords"))
		{
			mobSword = new ItemMobSword(PlunderRummage.idMap.get("Mob Swords")).b("mobSword");
			MinorAlchemyAPI.setNoClone(new ye(mobSword), true);
			// Mob swords, like the vampiric armour, are also passed to setNoEnchant.
			MinorAlchemyAPI.setNoEnchant(new ye(mobSword));
		}
		
		blockInit();
		vampiricSetInit();
		phoenixSetInit();
		
		craftingComponentsInit();
	}
	
	/**
	 * Blocks, unlike items, are also passed to GameRegistry.registerBlock with a fixed name
	 * string. The disenchanter is shown to players as Enchantment Siphon.
	 */
	private void blockInit()
	{
		if(PlunderRummage.getEnableOption("Uncrafting Table"))
		{
			uncraftingTable = new BlockUncrafter(PlunderRummage.idMap.get("Uncrafting Table")).a(ww.c).c("uncrafter");
			GameRegistry.registerBlock(uncraftingTable, "UncraftingTable");
			LanguageRegistry.addName(uncraftingTable, "Uncrafting Table");
			MinorAlchemyAPI.setNoClone(new ye(uncraftingTable), true);
		}
		
		if(PlunderRummage.getEnableOption("Disenchanter"))
		{
	        disenchanter = new BlockDisenchanter(PlunderRummage.idMap.get("Disenchanter")).c("disenchanter");
			GameRegistry.registerBlock(disenchanter, "Disenchanter");
			LanguageRegistry.addName(disenchanter, "Enchantment Siphon");
			MinorAlchemyAPI.setNoClone(new ye(disenchanter), true);
		}
	}
	
    /**
     * The four pieces share the wj.e argument and differ only in their id key, the fourth argument
     * (0 for the helm through 3 for the boots) and their name strings.
     */
    private void vampiricSetInit()
    {
    	if(PlunderRummage.getEnableOption("Vampiric Set"))
    	{
    		vampireHelm = new ItemVampireArmor(PlunderRummage.idMap.get("Vampire Helm"), wj.e, 0, 0, "vampireHelmet").b("TH:vampireHelmet");
    		LanguageRegistry.addName(vampireHelm, "Vampiric Helmet");
    		vampireChest = new ItemVampireArmor(PlunderRummage.idMap.get("Vampire Chest"), wj.e, 0, 1, "vampireChest").b("TH:vampireChest");
    		LanguageRegistry.addName(vampireChest, "Vampiric Chestplate");
    		vampireLegs = new ItemVampireArmor(PlunderRummage.idMap.get("Vampire Legs"), wj.e, 0, 2, "vampireLegs").b("TH:vampireLegs");
    		LanguageRegistry.addName(vampireLegs, "Vampiric Leggings");
    		vampireBoots = new ItemVampireArmor(PlunderRummage.idMap.get("Vampire Boots"), wj.e, 0, 3, "vampireBoots").b("TH:vampireBoots");
    		LanguageRegistry.addName(vampireBoots, "Vampiric Boots");
    		
    		MinorAlchemyAPI.setNoClone(new ye(vampireHelm), true);
    		MinorAlchemyAPI.setNoClone(new ye(vampireChest), true);
    		MinorAlchemyAPI.setNoClone(new ye(vampireLegs), true);
    		MinorAlchemyAPI.setNoClone(new ye(vampireBoots), true);
    		
    		MinorAlchemyAPI.setNoEnchant(new ye(vampireHelm));
    		MinorAlchemyAPI.setNoEnchant(new ye(vampireChest));
    		MinorAlchemyAPI.setNoEnchant(new ye(vampireLegs));
    		MinorAlchemyAPI.setNoEnchant(new ye(vampireBoots));
    	}
    }
    
    private void phoenixSetInit()
    {
    	if(PlunderRummage.getEnableOption("Phoenix Set"))
    	{
    		
    	}
    }
    
    /**
     * Component sub-items are added by display name but looked up by that name in capitals with
     * spaces removed, for example "Vampiric Core" is fetched as "VAMPIRICCORE". New components
     * must follow the same pattern.
     */
    private void craftingComponentsInit()
    {
    	
    	
    	if(PlunderRummage.getEnableOption("Crafting Components"))
    	{
    		
        	// The cast is needed because the chained b call does not return ItemComponent, and
        	// addItem is called on this field below.
        	craftingComponents = (ItemComponent) new ItemComponent(PlunderRummage.idMap.get("Crafting Components")).a(ww.f).b("craftingComponents");
        	// info is replaced with a new list before each addInfo, so no two components share one
        	// list.
        	List info = new ArrayList();
        	
        	MinorAlchemyAPI.setNoClone(new ye(craftingComponents), true);
        	
        	// These recipes read vampireBoots and the other armour fields, which vampiricSetInit
        	// fills under this same option, so they are never null here.
        	if(PlunderRummage.getEnableOption("Vampiric Set"))
        	{
        		craftingComponents.addItem("Vampiric Core");
        		info = new ArrayList();
        		info.add("A core that seems to gather life energy. . .");
        		craftingComponents.addInfo(craftingComponents.getDamageForName("VAMPIRICCORE"), info);
        		
        		craftingComponents.addItem("Purpolum Ingot");
        		info = new ArrayList();
        		info.add("Some sort of strange metal.");
        		craftingComponents.addInfo(craftingComponents.getDamageForName("PURPOLUMINGOT"), info);
        		
        		// The patterns map 'c' to a Vampiric Core and 'p' to a Purpolum Ingot. Counting
        		// the rows gives 2c+2p for the boots, 2c+3p for the helmet, 2c+6p for the
        		// chestplate (2+1+3 p) and 2c+5p for the leggings (3+0+2 p).
        		aaf.a().a(new ye(vampireBoots),
        			"c c",
        			"p p",
        			'p', craftingComponents.getItemStackForName("PURPOLUMINGOT", 1),
        			'c', craftingComponents.getItemStackForName("VAMPIRICCORE", 1));
        		aaf.a().a(new ye(vampireHelm),
        			"cpc",
        			"p p",
        			'p', craftingComponents.getItemStackForName("PURPOLUMINGOT", 1),
        			'c', craftingComponents.getItemStackForName("VAMPIRICCORE", 1));
        		aaf.a().a(new ye(vampireChest),
            		"p p",
            		"cpc",
            		"ppp",
            		'p', craftingComponents.getItemStackForName("PURPOLUMINGOT", 1),
            		'c', craftingComponents.getItemStackForName("VAMPIRICCORE", 1));
        		aaf.a().a(new ye(vampireLegs),
            		"ppp",
            		"c c",
            		"p p",
            		'p', craftingComponents.getItemStackForName("PURPOLUMINGOT", 1),
            		'c', craftingComponents.getItemStackForName("VAMPIRICCORE", 1));
        	}
        	
        	// The Blank Aura is shared by all three aura items, so it is added once if any of them
        	// is enabled.
        	if(PlunderRummage.getEnableOption("Life Ripper") || PlunderRummage.getEnableOption("Chest Stealer") || PlunderRummage.getEnableOption("Pulse Shield"))
        	{
        		craftingComponents.addItem("Blank Aura");
        		info = new ArrayList();
        		info.add("An empty aura generator.");
        		craftingComponents.addInfo(craftingComponents.getDamageForName("BLANKAURA"), info);
        		
            	if(PlunderRummage.getEnableOption("Life Ripper"))
            	{
            		
            		craftingComponents.addItem("Life Core");
            		info = new ArrayList();
            		info.add("A core that draws from nearby life. . .");
            		craftingComponents.addInfo(craftingComponents.getDamageForName("LIFECORE"), info);
            		
            		// aaf.a().b is given the result and the two component stacks, with no pattern
            		// strings.
            		aaf.a().b(new ye(lifeRipper),
            			craftingComponents.getItemStackForName("BLANKAURA", 1),
            			craftingComponents.getItemStackForName("LIFECORE", 1));
            	}
        		
        		if(PlunderRummage.getEnableOption("Chest Stealer"))
        		{
            		craftingComponents.addItem("Storage Core");
            		info = new ArrayList();
            		info.add("A core that is much bigger internally. . .");
            		craftingComponents.addInfo(craftingComponents.getDamageForName("STORAGECORE"), info);
            		
            		aaf.a().b(new ye(chestStealer),
            			craftingComponents.getItemStackForName("BLANKAURA", 1),
            			craftingComponents.getItemStackForName("STORAGECORE", 1));
        		}
        		
        		if(PlunderRummage.getEnableOption("Pulse Shield"))
        		{
            		craftingComponents.addItem("Pulse Core");
            		info = new ArrayList();
            		info.add("This core seems to beat constantly. . .");
            		craftingComponents.addInfo(craftingComponents.getDamageForName("PULSECORE"), info);
            		
            		aaf.a().b(new ye(pulseShield),
            			craftingComponents.getItemStackForName("BLANKAURA", 1),
            			craftingComponents.getItemStackForName("PULSECORE", 1));
            		// Only the pulse shield also gets an aab.a().a entry, keyed on its cv value
            		// with the float 100.0F.
            		aab.a().a(pulseShield.cv, new ye(pulseShield), 100.0F);
        		}
        	}
        	
        	// The Force Pulse recipe needs the Pulse Core, which is only added under the Pulse
        	// Shield option, so both options are required. The pattern puts the core in the centre
        	// with four yc.q around it in a plus shape.
        	if(PlunderRummage.getEnableOption("Pulse Shield") && PlunderRummage.getEnableOption("Force Pulse"))
        	{
        		aaf.a().a(new ye(forcePulse), " I ", "ICI", " I ", 'C', craftingComponents.getItemStackForName("PULSECORE", 1), 'I', yc.q);
        	}
    	}
    }
	
	//----------------Reward Files----------------//
	public String getDirectory()
	{
		// This path is relative to the working directory; the client subclass replaces it.
		return "./PlunderRummage";
	}
	
	//----------------Directory Checker----------------//
	public void checkDirectory()
	{
		String mainDir = getDirectory();
			
		File mainFolder = new File(mainDir);
			
		// mkdirs also creates any missing parent folders. If it fails, only the first message is
		// printed.
		if(!mainFolder.exists())
		{
			System.out.println(mainFolder.getName() + " could not be found, attempting to create...");
				
			if(mainFolder.mkdirs())
				System.out.println(mainFolder.getName() + " was created!");
		}
	}
			
	//----------------File Finder---------------//
	public void getFiles()
	{
		String mainDir = getDirectory();
		File mainFolder = new File(mainDir);
		
		File[] fileList = mainFolder.listFiles();
		
		for(File currentFile : fileList)
		{
			// Subdirectories are skipped. Files matching none of the three suffixes are printed
			// but not added to any list.
			if(currentFile.isFile())
			{
				String fileName = currentFile.getName();		

				System.out.println(mainDir + "/" + fileName);
				
				//Sorts Files
				if(fileName.toLowerCase().endsWith(".hard.txt"))
				{
					hardRewardFiles.add(currentFile);
				}
				else if(fileName.toLowerCase().endsWith(".med.txt"))
				{
					mediumRewardFiles.add(currentFile);
				}
				else if(fileName.toLowerCase().endsWith(".easy.txt"))
				{
					easyRewardFiles.add(currentFile);
				}
			}
		}
	}
	
	//----------------Loading Rewards----------------//
	public void loadRewards()
	{
		//Hard Files
		for(File currentFile : hardRewardFiles)
		{
			// Each line must hold at least five comma-separated fields, and every field after the
			// first is written as label:value; the first field is never read. For example, "x,
			// item:300&2, min:1, max:3, weight:10" gives id 300, meta 2, min 1, max 3 and weight
			// 10.
			try
			{
				FileReader fStreamIn = new FileReader(currentFile);
				Scanner sc = new Scanner(fStreamIn);
				
				while(sc.hasNext())
				{
					// A line that does not fit the format throws into the catch below, which drops
					// the rest of this file but moves on to the next file.
					String[] information = sc.nextLine().split(",");
					
					String itemData = information[1].trim();
					
					int id = 0;
					int meta = 0;
					
					// If there is no '&', meta stays 0.
					if(itemData.split(":")[1].contains("&"))
					{
						id = Integer.parseInt(itemData.split(":")[1].trim().split("&")[0]);
						meta = Integer.parseInt(itemData.split(":")[1].trim().split("&")[1]);
					}
					else
					{
						id = Integer.parseInt(itemData.split(":")[1].trim());
					}
					
					ye rewardStack = new ye(id, 1, meta);
					
					int min = Integer.parseInt(information[2].split(":")[1].trim());
					int max = Integer.parseInt(information[3].split(":")[1].trim());
					int weight = Integer.parseInt(information[4].split(":")[1].trim());
					
					// An entry whose id has no yc.g entry is parsed but not added.
					if(yc.g[id] != null)
					{
						ChestLogic.addHardReward(rewardStack, min, max, weight);
					}
				}
				
				sc.close();
				fStreamIn.close();
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
		}
		
		// Same parsing as the hard loop, but rewards go to addMediumReward.
		for(File currentFile : mediumRewardFiles)
		{
			try
			{
				FileReader fStreamIn = new FileReader(currentFile);
				Scanner sc = new Scanner(fStreamIn);
				
				while(sc.hasNext())
				{
					String[] information = sc.nextLine().split(",");
					
					String itemData = information[1].trim();
					
					int id = 0;
					int meta = 0;
					
					if(itemData.split(":")[1].contains("&"))
					{
						id = Integer.parseInt(itemData.split(":")[1].trim().split("&")[0]);
						meta = Integer.parseInt(itemData.split(":")[1].trim().split("&")[1]);
					}
					else
					{
						id = Integer.parseInt(itemData.split(":")[1].trim());
					}
					
					ye rewardStack = new ye(id, 1, meta);
					
					int min = Integer.parseInt(information[2].split(":")[1].trim());
					int max = Integer.parseInt(information[3].split(":")[1].trim());
					int weight = Integer.parseInt(information[4].split(":")[1].trim());
					
					if(yc.g[id] != null)
					{
						ChestLogic.addMediumReward(rewardStack, min, max, weight);
					}
				}
				
				sc.close();
				fStreamIn.close();
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
		}
		
		// Same parsing again, but rewards go to addEasyReward.
		for(File currentFile : easyRewardFiles)
		{
			try
			{
				FileReader fStreamIn = new FileReader(currentFile);
				Scanner sc = new Scanner(fStreamIn);
				
				while(sc.hasNext())
				{
					String[] information = sc.nextLine().split(",");
					
					String itemData = information[1].trim();
					
					int id = 0;
					int meta = 0;
					
					if(itemData.split(":")[1].contains("&"))
					{
						id = Integer.parseInt(itemData.split(":")[1].trim().split("&")[0]);
						meta = Integer.parseInt(itemData.split(":")[1].trim().split("&")[1]);
					}
					else
					{
						id = Integer.parseInt(itemData.split(":")[1].trim());
					}
					
					ye rewardStack = new ye(id, 1, meta);
					
					int min = Integer.parseInt(information[2].split(":")[1].trim());
					int max = Integer.parseInt(information[3].split(":")[1].trim());
					int weight = Integer.parseInt(information[4].split(":")[1].trim());
					
					if(yc.g[id] != null)
					{
						ChestLogic.addEasyReward(rewardStack, min, max, weight);
					}
				}
				
				sc.close();
				fStreamIn.close();
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
		}
	}
}
