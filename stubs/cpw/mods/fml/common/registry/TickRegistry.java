/*
 * Stand-in for FML's tick registry: keeps the scheduled tick handlers per side; nothing ticks them
 * but a caller.
 */
package cpw.mods.fml.common.registry;

import cpw.mods.fml.common.IScheduledTickHandler;
import cpw.mods.fml.relauncher.Side;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class TickRegistry
{
	public static final Map<Side, List<IScheduledTickHandler>> scheduled = new EnumMap<Side, List<IScheduledTickHandler>>(Side.class);

	static
	{
		for(Side side : Side.values())
			scheduled.put(side, new ArrayList<IScheduledTickHandler>());
	}

	public static void registerScheduledTickHandler(IScheduledTickHandler handler, Side side)
	{
		scheduled.get(side).add(handler);
	}
}
