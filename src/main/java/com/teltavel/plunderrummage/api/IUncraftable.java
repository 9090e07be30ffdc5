package com.teltavel.plunderrummage.api;

import unnamed.ye;

/**
 * Gives the components that the uncrafting table breaks a stack into.
 */
public interface IUncraftable
{
	public abstract ye[] getOutputs(ye stack);
}
