/*
 * Stand-in for FML's language registry: keeps the display name of each item, block or stack; a
 * stack is keyed by its id and damage.
 */
package cpw.mods.fml.common.registry;

import java.util.HashMap;
import java.util.Map;

import unnamed.ye;

public class LanguageRegistry
{
	private static final Map<Object, String> names = new HashMap<Object, String>();

	public static void addName(Object object, String name)
	{
		names.put(key(object), name);
	}

	public static String getName(Object object)
	{
		return names.get(key(object));
	}

	private static Object key(Object object)
	{
		return object instanceof ye ? ((ye)object).d + "@" + ((ye)object).k() : object;
	}
}
