package com.teltavel.plunderrummage.api;

/**
 * A kind of teleport scroll.
 */
public interface TeleportType
{
}
