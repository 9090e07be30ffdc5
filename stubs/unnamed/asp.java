/*
 * Stand-in for the host's tile entity (obfuscated name asp) with its registry of saved names.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class asp
{
	public static final Map<String, Class> names = new HashMap<String, Class>();

	/** Maps a tile entity class to the name it is saved under. */
	public static void a(Class tileClass, String name)
	{
		names.put(name, tileClass);
	}
}
