/*
 * Stand-in for the host's client game object (obfuscated name atv): the one instance and its game
 * directory, which the launcher sets.
 */
package unnamed;

import java.io.File;

public class atv
{
	private static final atv instance = new atv();
	public File x = new File(".");

	public static atv w()
	{
		return instance;
	}
}
