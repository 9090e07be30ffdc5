package com.teltavel.bbmm.api;

/**
 * Creates objects from the definition file lines that start with its creation tag.
 */
public interface IBuildingBlocksParser
{
	/**
	 * The tag that starts the lines this parser takes; compared ignoring case.
	 */
	public abstract String getCreationTag();
	
	/**
	 * Called with the fields of a line that follow the tag.
	 */
	public abstract void doCreationCall(String[] information);
}
