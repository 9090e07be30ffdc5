/*
 * Stand-in for the host's smelting recipes (obfuscated name aab): a result per input id; the
 * experience is not kept.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class aab
{
	private static final aab instance = new aab();
	private final Map<Integer, ye> results = new HashMap<Integer, ye>();

	public static aab a()
	{
		return instance;
	}

	public void a(int id, ye result, float xp)
	{
		this.results.put(id, result);
	}

	/** What an input id smelts into, or null. */
	public ye b(int id)
	{
		return this.results.get(id);
	}
}
