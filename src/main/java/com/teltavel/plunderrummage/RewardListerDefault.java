package com.teltavel.plunderrummage;

import com.teltavel.plunderrummage.api.RewardLister;

/**
 * The mod's own reward lister, registered in preInit.
 */
public class RewardListerDefault implements RewardLister
{
}
