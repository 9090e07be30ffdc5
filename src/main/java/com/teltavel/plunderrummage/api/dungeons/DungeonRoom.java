package com.teltavel.plunderrummage.api.dungeons;

/**
 * A part of a generated dungeon, registered with DungeonRegistry.
 */
public interface DungeonRoom
{
}
