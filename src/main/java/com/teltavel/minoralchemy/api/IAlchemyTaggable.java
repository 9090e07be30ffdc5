package com.teltavel.minoralchemy.api;

/**
 * Special handler for items whose transmutation value is not treated as normal.
 */
public interface IAlchemyTaggable
{
}
