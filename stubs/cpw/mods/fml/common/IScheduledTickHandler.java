/*
 * Stand-in for FML's scheduled tick handler interface.
 */
package cpw.mods.fml.common;

import java.util.EnumSet;

public interface IScheduledTickHandler
{
	/** Ticks between two calls. */
	int nextTickSpacing();

	void tickStart(EnumSet<TickType> type, Object... tickData);

	void tickEnd(EnumSet<TickType> type, Object... tickData);

	/** The tick types the handler still wants. */
	EnumSet<TickType> ticks();

	String getLabel();
}
