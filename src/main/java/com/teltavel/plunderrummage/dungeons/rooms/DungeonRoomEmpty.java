/*
 * An empty DungeonRoom; neither it nor its interface declares any member.
 */
package com.teltavel.plunderrummage.dungeons.rooms;

import com.teltavel.plunderrummage.api.dungeons.DungeonRoom;

public class DungeonRoomEmpty implements DungeonRoom
{
}
