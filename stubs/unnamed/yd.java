/*
 * Stand-in for the host's tool materials (obfuscated name yd); the mod only names the type.
 */
package unnamed;

public enum yd
{
}
