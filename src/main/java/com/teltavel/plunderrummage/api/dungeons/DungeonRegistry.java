package com.teltavel.plunderrummage.api.dungeons;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the rooms and entrances that dungeons are built from.
 */
public class DungeonRegistry
{
	public static List<DungeonRoom> rooms = new ArrayList<DungeonRoom>();
	public static List<DungeonEntrance> entrances = new ArrayList<DungeonEntrance>();
	
	public static void registerDungeonRoom(DungeonRoom room)
	{
		rooms.add(room);
	}
	
	public static void registerDungeonEntrance(DungeonEntrance entrance)
	{
		entrances.add(entrance);
	}
}
