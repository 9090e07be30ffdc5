package com.teltavel.plunderrummage.api;

/**
 * A kind of treasure map.
 */
public interface MapType
{
}
