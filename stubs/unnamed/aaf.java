/*
 * Stand-in for the host's crafting manager (obfuscated name aaf): one list of recipes, the builders
 * of shaped and shapeless recipes, and the lookup of what a grid crafts. It holds no vanilla
 * recipes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class aaf
{
	private static final aaf instance = new aaf();
	private final List recipes = new ArrayList();

	public static aaf a()
	{
		return instance;
	}

	public List b()
	{
		return this.recipes;
	}

	/** Adds a shaped recipe: pattern rows, then pairs of a character and an item, block or stack. */
	public aai a(ye result, Object... inputs)
	{
		int i = 0;
		List<String> rows = new ArrayList<String>();
		while(inputs[i] instanceof String)
			rows.add((String)inputs[i++]);
		Map<Character, ye> keys = new HashMap<Character, ye>();
		for(; i < inputs.length; i += 2)
			keys.put((Character)inputs[i], stackOf(inputs[i + 1]));
		int width = rows.get(0).length();
		ye[] pattern = new ye[width * rows.size()];
		for(int y = 0; y < rows.size(); y++)
		{
			for(int x = 0; x < width; x++)
			{
				ye key = keys.get(rows.get(y).charAt(x));
				pattern[x + y * width] = key == null ? null : key.m();
			}
		}
		aai recipe = new aai(width, rows.size(), pattern, result);
		this.recipes.add(recipe);
		return recipe;
	}

	/** Adds a shapeless recipe of items, blocks or stacks. */
	public void b(ye result, Object... inputs)
	{
		List ingredients = new ArrayList();
		for(Object input : inputs)
			ingredients.add(stackOf(input));
		this.recipes.add(new aaj(result, ingredients));
	}

	/** What the grid crafts into by the first recipe that it makes, or null. */
	public ye a(vk grid, abw world)
	{
		for(Object recipe : this.recipes)
		{
			if(((aah)recipe).a(grid, world))
				return ((aah)recipe).a(grid);
		}
		return null;
	}

	private static ye stackOf(Object input)
	{
		if(input instanceof yc)
			return new ye((yc)input);
		if(input instanceof aqz)
			return new ye((aqz)input, 1, 32767);
		return ((ye)input).m();
	}

	/** Whether a grid stack fits a recipe cell; damage 32767 in the cell takes any damage. */
	static boolean fits(ye cell, ye stack)
	{
		if(cell == null || stack == null)
			return cell == stack;
		return cell.d == stack.d && (cell.k() == 32767 || cell.k() == stack.k());
	}
}
