package com.teltavel.minoralchemy.api;

import unnamed.ye;

/**
 * Special handler for items which should not be treated as normal by arbitration.
 */
public interface ISpecialArbitration
{
	/**
	 * Return the item that should be output after arbitration.
	 */
	public abstract ye getModifiedItem(ye stack, int mode);
}
