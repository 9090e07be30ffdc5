/*
 * Stand-in for the host's world (obfuscated name abw); only whether it is a client's remote copy.
 */
package unnamed;

public class abw
{
	public boolean I;
}
