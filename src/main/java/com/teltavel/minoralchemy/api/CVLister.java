package com.teltavel.minoralchemy.api;

/**
 * Implemented by other mods to list transmutation values for MinorAlchemy.
 */
public interface CVLister
{
}
