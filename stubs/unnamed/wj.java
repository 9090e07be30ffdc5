/*
 * Stand-in for the host's armour materials (obfuscated name wj); the one the mod names.
 */
package unnamed;

public enum wj
{
	e
}
