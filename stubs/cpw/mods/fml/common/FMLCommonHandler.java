/*
 * Stand-in for FML's common handler: answers the side that the launcher set.
 */
package cpw.mods.fml.common;

import cpw.mods.fml.relauncher.Side;

public class FMLCommonHandler
{
	private static final FMLCommonHandler instance = new FMLCommonHandler();
	private Side side = Side.SERVER;

	public static FMLCommonHandler instance()
	{
		return instance;
	}

	public Side getEffectiveSide()
	{
		return this.side;
	}

	public void setSide(Side side)
	{
		this.side = side;
	}
}
