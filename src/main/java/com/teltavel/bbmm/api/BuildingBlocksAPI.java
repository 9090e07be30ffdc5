/*
 * Lets other code feed definitions and ready-made objects into BBMM, reaching its internal classes
 * only through reflection by class and field name. Parsers go into a set that is checked for
 * clashing creation tags. parse() then reads every file in BuildBlocksProxy.bbmmfiles once per
 * parser and hands the remaining comma-separated fields of each matching line to that parser.
 * addItem and addBlock apply the tab objects found by the static initializer, append to BBMM's
 * creation lists and store the name in the maps returned by the getRegistered methods. Reflection
 * failures are caught throughout, so absent classes or fields give empty or partial maps or
 * skipped steps instead of exceptions.
 */
package com.teltavel.bbmm.api;

import com.teltavel.bbmm.BuildBlocksProxy;

import cpw.mods.fml.common.registry.GameRegistry;

import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Scanner;
import java.util.Set;

import unnamed.aqz;
import unnamed.wj;
import unnamed.ww;
import unnamed.yc;
import unnamed.yd;

/**Entry point for BBMM: registers parsers, parses the definition files and
 * offers helpers for adding items and blocks directly.
 */
public class BuildingBlocksAPI {
	
	/**IBuildingBlocksParser-implementing classes which are used to parse user-defined
	 * items independently of specific tags, each parser defining their own tag and
	 * the fields that must follow.*/
	public static Set<IBuildingBlocksParser> parsers = new HashSet<IBuildingBlocksParser>();
	/**Helper Set to enable quick lookup of the creation tags of added IBuildingBlocksParsers.*/
	private static Set<String> parserTags = new HashSet<String>();
	/**
	 * Set by the static initializer; stays null if that lookup fails, and addItem and addBlock
	 * pass it on regardless.
	 */
	private static ww blocks;
	private static ww items;
	
	/**Tries to retrieve the BBMM CreativeTabs, so if it has been overwritten,
	 * then any added items or blocks will be added with the correct tab category.*/
	static
	{
		// Any failure, such as the class or a field being absent, is swallowed silently. If
		// tabBlocks is found but tabItems is not, blocks is set and items stays null.
		// field.get(null) only works because both fields are static.
		Class clazz;
		try {
			clazz = Class.forName("com.teltavel.bbmm.BBMMCreativeTab");
			Field blocksField = clazz.getDeclaredField("tabBlocks");
			blocks = (ww) blocksField.get(null);
			Field itemsField = clazz.getDeclaredField("tabItems");
			items = (ww) itemsField.get(null);
		} catch (Exception e) {
		}
	}
	
	/**Helper method for allowing direct addition of items to BBMM.
	 * @param item - The yc to be added.
	 * @param name - The name by which this item may be referenced in other files.
	 */
	public static void addItem(yc item, String name)
	{
		// The tab is applied before the reflective step, so it stays set even if the lookup below
		// fails.
		item.a(BuildingBlocksAPI.items);
		Class clazz;
		List<yc> items;
		Field itemsField;
		try {
			clazz = Class.forName("com.teltavel.bbmm.parsers.BBMMItems");
			itemsField = clazz.getDeclaredField("createdItems");
			items = (List<yc>) itemsField.get(null);
			items.add(item);
			// When reflection succeeds, the returned map is the mappedItems field object itself,
			// so the put reaches BBMM's lookup. If reflection fails, the returned map is a new
			// empty map and the name is lost.
			HashMap<String, yc> mapped = getRegisteredItems();
			mapped.put(name, item);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**Helper method for allowing direct addition of blocks to BBMM.
	 * @param block - The aqz to be added.
	 * @param name - The name by which this block may be referenced in other files.
	 */
	public static void addBlock(aqz block, String name)
	{
		block.a(BuildingBlocksAPI.blocks);
		// Registration happens before and apart from the reflective step, with the name prefixed:
		// a name of "Ore" is registered as "BBMMOre". A failure below does not undo it.
		GameRegistry.registerBlock(block, "BBMM" + name);
		Class clazz;
		List<aqz> blocks;
		Field blocksField;
		try {
			clazz = Class.forName("com.teltavel.bbmm.parsers.BBMMBlock");
			blocksField = clazz.getDeclaredField("createdBlocks");
			blocks = (List<aqz>) blocksField.get(null);
			blocks.add(block);
			HashMap<String, aqz> mapped = getRegisteredBlocks();
			mapped.put(name, block);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**Adds the parser unless it is already registered.
	 * @param parser - The object that implements IBuildingBlocksParser that will be added.
	 * @throws RepeatedTagException if another parser already uses the same creation tag.
	 */
	private static void registerParserInternal(IBuildingBlocksParser parser) throws RepeatedTagException 
	{
		// Membership uses the parser's equals and hashCode, so adding an equal parser again is a
		// silent no-op instead of a tag clash with itself.
		if(parsers.contains(parser))
			return;
		else if(parserTags.contains(parser.getCreationTag()))
		{
			// A distinct parser cannot take a tag already in use, so the first parser registered
			// keeps it.
			throw new RepeatedTagException("The creation tag " + parser.getCreationTag() + " was in use when adding " + parser);
		}
		else
		{
			// Updating both sets together keeps parserTags in step with parsers for later clash
			// checks.
			parsers.add(parser);
			parserTags.add(parser.getCreationTag());
		}
	}
	
	/**Registers an IBuildingBlocksParser without having to handle the possible RepeatedTagException;
	 * if the creation tag is already in use, the error is printed to the console and the parser is not added.
	 * @param parser - The IBuildingBlocksParser that will create an object on any file lines containing
	 * the value returned by parser.getCreationTag().
	 */
	public static void registerParser(IBuildingBlocksParser parser)
	{
		try {
			registerParserInternal(parser);
		} catch (RepeatedTagException e) {
			// The clash is only printed, and the caller gets no sign that the parser was rejected.
			e.printStackTrace();
		}
	}
	
	/**Method to have each line parsed to the correct IBuildingBlocksParser.*/
	public static void parse()
	{
		// Each file is reopened and read in full once per parser, so P parsers mean P passes over
		// every file. The order in which parsers run follows the HashSet and is not fixed.
		for(File currentFile : BuildBlocksProxy.bbmmfiles)
		{
			for(IBuildingBlocksParser parser : parsers)
			{
				try (FileReader fStreamIn = new FileReader(currentFile);
					Scanner sc = new Scanner(fStreamIn)) {
			        while (sc.hasNext())  
			        {
			        	String[] information;
			        	// Example: the line "block, stone, 3" splits into ["block", " stone", "
			        	// 3"]. Only the tag is trimmed, so the parser receives " stone" and " 3"
			        	// with their leading spaces.
			        	information = sc.nextLine().split(",");
			        	// Case is ignored here, so a line starting "BLOCK" reaches a parser whose
			        	// tag is "block".
			        	if(information[0].trim().equalsIgnoreCase(parser.getCreationTag()))
				        {
			        		System.out.println("Parsing " + parser.getCreationTag());
			        		List<String> list = Arrays.asList(information);
			        		ArrayList<String> list1 = new ArrayList<String>();
			        		list1.addAll(list);
			        		System.out.println(list1);
			        		// Drops the tag so the parser sees only its own fields. A line holding
			        		// just the tag yields an empty array.
			        		list1.remove(0);
				        	// The array is sized exactly to the remaining count, so toArray fills
				        	// it directly.
				        	String[] toPass = list1.toArray(new String[information.length-1]);
			        		parser.doCreationCall(toPass);
				        }
			        }
				} catch (Exception e)  
				{ 
					// An exception ends only this parser's pass over this file, closing it; the
					// remaining parsers and files still run.
					e.printStackTrace();
				}
			}
		}	
	}
	
	/**
	 * Returns a HashMap containing all the registered armour, indexed by their names
	 */
	public static HashMap<String, yc> getRegisteredArmor()
	{
		// On any reflection failure this fresh empty map is returned, with no message.
		HashMap<String, yc> ret = new HashMap<String, yc>();
		try {
			Class clazz = Class.forName("com.teltavel.bbmm.parsers.BBMMArmor");
			Field field = clazz.getDeclaredField("mappedArmor");
			ret = (HashMap<String, yc>) field.get(null);
		}
		catch (Exception e) {}
		return ret;
	}
	
	/**
	 * Returns a HashMap containing all the registered tool materials, indexed by their names
	 */
	public static HashMap<String, yd> getRegisteredToolMaterials()
	{
		HashMap<String, yd> ret = new HashMap<String, yd>();
		try {
			Class clazz = Class.forName("com.teltavel.bbmm.parsers.BBMMMaterials");
			Field field = clazz.getDeclaredField("toolMaterials");
			ret = (HashMap<String, yd>) field.get(null);
		}
		catch (Exception e)
		{
			// Unlike the armour, block and item lookups, failures here are printed, but the empty
			// map is still returned.
			e.printStackTrace();
		}
		return ret;
	}
	
	/**
	 * Returns a HashMap containing all the registered armour materials, indexed by their names
	 */
	public static HashMap<String, wj> getRegisteredArmorMaterials()
	{
		HashMap<String, wj> ret = new HashMap<String, wj>();
		try {
			Class clazz = Class.forName("com.teltavel.bbmm.parsers.BBMMMaterials");
			Field field = clazz.getDeclaredField("armorMaterials");
			ret = (HashMap<String, wj>) field.get(null);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return ret;
	}
	
	/**
	 * Returns a HashMap containing all the registered blocks, indexed by their names
	 */
	public static HashMap<String, aqz> getRegisteredBlocks()
	{
		HashMap<String, aqz> ret = new HashMap<String, aqz>();
		try {
			Class clazz = Class.forName("com.teltavel.bbmm.parsers.BBMMBlocks");
			Field field = clazz.getDeclaredField("mappedBlocks");
			// On success the map is BBMM's own field object, so changes made through it reach that
			// field.
			ret = (HashMap<String, aqz>) field.get(null);
		}
		catch (Exception e) {}
		return ret;
	}

	/**
	 * Returns a HashMap containing all the registered items, indexed by their names
	 */
	public static HashMap<String, yc> getRegisteredItems()
	{
		HashMap<String, yc> ret = new HashMap<String, yc>();
		try
		{
			Class clazz = Class.forName("com.teltavel.bbmm.parsers.BBMMItems");
			Field field = clazz.getDeclaredField("mappedItems");
			Field foodField = clazz.getDeclaredField("mappedFood");
			ret = (HashMap<String, yc>) field.get(null);
			// Food and tool entries are merged into the mappedItems map in turn, so on a duplicate
			// name the later map wins: a tool overwrites an item of the same name. A failure
			// partway, such as BBMMTools being absent, returns what was merged so far.
			ret.putAll((HashMap<String, yc>) foodField.get(null));
			clazz = Class.forName("com.teltavel.bbmm.parsers.BBMMTools");
			field = clazz.getDeclaredField("mappedTools");
			ret.putAll((HashMap<String, yc>) field.get(null));
		}
		catch (Exception e) {}
		return ret;
	}
}
