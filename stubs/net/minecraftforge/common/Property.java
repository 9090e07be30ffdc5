/*
 * Stand-in for Forge's configuration property: one value read as a number or a flag.
 */
package net.minecraftforge.common;

public class Property
{
	private final String value;
	private final String defaultValue;

	Property(String value, String defaultValue)
	{
		this.value = value;
		this.defaultValue = defaultValue;
	}

	/** The value as a number; the default when it is none. */
	public int getInt()
	{
		try
		{
			return Integer.parseInt(this.value.trim());
		}
		catch(NumberFormatException e)
		{
			return Integer.parseInt(this.defaultValue);
		}
	}

	/** The value as a flag; the given default when it is neither true nor false. */
	public boolean getBoolean(boolean defaultValue)
	{
		String flag = this.value.trim();
		if(flag.equalsIgnoreCase("true") || flag.equalsIgnoreCase("false"))
			return Boolean.parseBoolean(flag);
		return defaultValue;
	}
}
