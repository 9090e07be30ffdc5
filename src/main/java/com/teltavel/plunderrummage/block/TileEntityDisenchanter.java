package com.teltavel.plunderrummage.block;

import unnamed.asp;

/**
 * The tile entity of the Enchantment Siphon, mapped in preInit.
 */
public class TileEntityDisenchanter extends asp
{
}
