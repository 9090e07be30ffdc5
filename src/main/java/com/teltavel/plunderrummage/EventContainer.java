package com.teltavel.plunderrummage;

/**
 * Registered on the Forge event bus in preInit; it handles no events yet.
 */
public class EventContainer
{
}
