/*
 * A memberless RewardModifier; server load registers one under item id 403.
 */
package com.teltavel.plunderrummage.item;

import com.teltavel.plunderrummage.api.RewardModifier;

public class EnchantedBookModifier implements RewardModifier
{
}
