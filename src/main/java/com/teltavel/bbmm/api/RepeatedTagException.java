package com.teltavel.bbmm.api;

/**
 * Thrown when a parser is registered with a creation tag that another parser already uses.
 */
public class RepeatedTagException extends Exception
{
	public RepeatedTagException(String message)
	{
		super(message);
	}
}
