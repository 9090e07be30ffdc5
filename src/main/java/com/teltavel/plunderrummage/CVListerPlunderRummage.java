package com.teltavel.plunderrummage;

import com.teltavel.minoralchemy.api.CVLister;

/**
 * The mod's transmutation value lister for MinorAlchemy, registered in preInit.
 */
public class CVListerPlunderRummage implements CVLister
{
}
