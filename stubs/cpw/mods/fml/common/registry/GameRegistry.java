/*
 * Stand-in for FML's game registry: keeps each block under its name and gives it its block item.
 */
package cpw.mods.fml.common.registry;

import java.util.HashMap;
import java.util.Map;

import unnamed.aqz;
import unnamed.zh;

public class GameRegistry
{
	public static final Map<String, aqz> blocks = new HashMap<String, aqz>();

	public static void registerBlock(aqz block, String name)
	{
		blocks.put(name, block);
		new zh(block.cF - 256);
	}
}
