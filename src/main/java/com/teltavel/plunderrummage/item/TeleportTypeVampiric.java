/*
 * An empty TeleportType implementation with no behaviour of its own here.
 */
package com.teltavel.plunderrummage.item;

import com.teltavel.plunderrummage.api.TeleportType;

public class TeleportTypeVampiric implements TeleportType
{
}
