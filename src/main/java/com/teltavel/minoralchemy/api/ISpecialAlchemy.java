package com.teltavel.minoralchemy.api;

import unnamed.ye;

/**
 * Implemented by special yc classes which have their uses restricted or changed by MinorAlchemy.
 */
public interface ISpecialAlchemy
{
	/**
	 * Return true to be treated as repairable by MinorAlchemy.
	 */
	public abstract boolean canBeRepaired(ye stack);
	
	/**
	 * Return true to be treated as enchantable by MinorAlchemy.
	 */
	public abstract boolean enchantable(ye stack);
	
	/**
	 * Return true to be treated as smashable by MinorAlchemy.
	 */
	public abstract boolean canBeSmashed(ye stack);
	
	/**
	 * Return true to be treated as cloneable by MinorAlchemy.
	 */
    public abstract boolean canBeCloned(ye stack);
    
    /**
     * Return true to be usable in arbitration.
     */
    public abstract boolean canBeArbitrated(ye stack);
}
