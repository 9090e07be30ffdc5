/*
 * A TeleportType with no members, as the interface declares none either.
 */
package com.teltavel.plunderrummage.item;

import com.teltavel.plunderrummage.api.TeleportType;

public class TeleportTypeThunder implements TeleportType
{
}
