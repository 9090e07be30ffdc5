/*
 * Stand-in for FML's network registry: keeps each mod's GUI handler.
 */
package cpw.mods.fml.common.network;

import java.util.HashMap;
import java.util.Map;

public class NetworkRegistry
{
	private static final NetworkRegistry instance = new NetworkRegistry();
	private final Map<Object, IGuiHandler> guiHandlers = new HashMap<Object, IGuiHandler>();

	public static NetworkRegistry instance()
	{
		return instance;
	}

	public void registerGuiHandler(Object mod, IGuiHandler handler)
	{
		this.guiHandlers.put(mod, handler);
	}

	public IGuiHandler getHandler(Object mod)
	{
		return this.guiHandlers.get(mod);
	}
}
