package com.teltavel.plunderrummage.api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ye;

/**
 * Registries for map types, teleport types, reward listers and modifiers, and the uncrafting
 * overrides, which other mods fill as well.
 */
public class PlunderRummageAPI
{
	public static List<MapType> mapTypes = new ArrayList<MapType>();
	public static List<TeleportType> teleportTypes = new ArrayList<TeleportType>();
	public static List<RewardLister> rewardListers = new ArrayList<RewardLister>();
	/**
	 * Keyed by item id.
	 */
	public static HashMap<Integer, RewardModifier> rewardModifiers = new HashMap<Integer, RewardModifier>();
	public static HashMap<Integer, IUncraftable> uncraftables = new HashMap<Integer, IUncraftable>();
	
	public static void registerMapType(MapType type)
	{
		mapTypes.add(type);
	}
	
	public static void registerTeleportType(TeleportType type)
	{
		teleportTypes.add(type);
	}
	
	public static void registerRewardLister(RewardLister lister)
	{
		rewardListers.add(lister);
	}
	
	public static void registerRewardModifier(int itemId, RewardModifier modifier)
	{
		rewardModifiers.put(itemId, modifier);
	}
	
	/**
	 * The uncrafting table breaks stacks of this item id down with the given IUncraftable, before
	 * the item's own IUncraftable and its recipe.
	 */
	public static void registerUncraftable(int itemId, IUncraftable uncraftable)
	{
		uncraftables.put(itemId, uncraftable);
	}
	
	public static boolean itemIsUncraftableModified(ye stack)
	{
		return uncraftables.containsKey(stack.d);
	}
	
	public static IUncraftable getUncraftable(ye stack)
	{
		return uncraftables.get(stack.d);
	}
	
	/**
	 * Prints what each registry holds.
	 */
	public static void list()
	{
		System.out.println("[Plunder Rummage] Map types: " + names(mapTypes));
		System.out.println("[Plunder Rummage] Teleport types: " + names(teleportTypes));
		System.out.println("[Plunder Rummage] Reward listers: " + names(rewardListers));
		List<String> modifiers = new ArrayList<String>();
		for(Map.Entry<Integer, RewardModifier> entry : rewardModifiers.entrySet())
			modifiers.add(entry.getKey() + "=" + entry.getValue().getClass().getSimpleName());
		System.out.println("[Plunder Rummage] Reward modifiers: " + modifiers);
		System.out.println("[Plunder Rummage] Uncrafting overrides: " + uncraftables.keySet());
	}
	
	private static List<String> names(List<?> entries)
	{
		List<String> names = new ArrayList<String>();
		for(Object entry : entries)
			names.add(entry.getClass().getSimpleName());
		return names;
	}
}
