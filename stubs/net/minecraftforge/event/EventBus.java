/*
 * Stand-in for Forge's event bus: keeps what is registered; no events are posted.
 */
package net.minecraftforge.event;

import java.util.ArrayList;
import java.util.List;

public class EventBus
{
	public final List<Object> listeners = new ArrayList<Object>();

	public void register(Object listener)
	{
		this.listeners.add(listener);
	}
}
