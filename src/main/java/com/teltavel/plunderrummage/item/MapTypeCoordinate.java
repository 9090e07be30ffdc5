/*
 * The memberless MapType that stays registered when More Maps is off.
 */
package com.teltavel.plunderrummage.item;

import com.teltavel.plunderrummage.api.MapType;

public class MapTypeCoordinate implements MapType
{
}
