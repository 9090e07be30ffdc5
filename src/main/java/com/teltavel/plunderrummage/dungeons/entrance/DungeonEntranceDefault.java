/*
 * An empty DungeonEntrance; neither it nor its interface declares any member.
 */
package com.teltavel.plunderrummage.dungeons.entrance;

import com.teltavel.plunderrummage.api.dungeons.DungeonEntrance;

public class DungeonEntranceDefault implements DungeonEntrance
{
}
