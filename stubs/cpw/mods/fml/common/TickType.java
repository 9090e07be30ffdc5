/*
 * Stand-in for FML's tick types; the one the mod names.
 */
package cpw.mods.fml.common;

public enum TickType
{
	PLAYER
}
