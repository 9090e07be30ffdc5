package com.teltavel.plunderrummage.api;

/**
 * Lists the rewards that chests may hold.
 */
public interface RewardLister
{
}
