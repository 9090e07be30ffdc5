package com.teltavel.plunderrummage.api;

/**
 * Changes a reward of one item id when a chest is filled.
 */
public interface RewardModifier
{
}
