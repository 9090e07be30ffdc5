/*
 * A MapType with no members, as the interface declares none either.
 */
package com.teltavel.plunderrummage.item;

import com.teltavel.plunderrummage.api.MapType;

public class MapTypeBearing implements MapType
{
}
