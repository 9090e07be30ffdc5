/*
 * Stand-in for the host's shapeless recipe (obfuscated name aaj): each ingredient once, anywhere in
 * the grid, and nothing else.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class aaj implements aah
{
	public final List b;
	private final ye result;

	public aaj(ye result, List ingredients)
	{
		this.result = result;
		this.b = ingredients;
	}

	public boolean a(vk grid, abw world)
	{
		List left = new ArrayList(this.b);
		for(int i = 0; i < grid.j_(); i++)
		{
			ye stack = grid.a(i);
			if(stack == null)
				continue;
			boolean found = false;
			for(int j = 0; j < left.size() && !found; j++)
			{
				if(aaf.fits((ye)left.get(j), stack))
				{
					left.remove(j);
					found = true;
				}
			}
			if(!found)
				return false;
		}
		return left.isEmpty();
	}

	public ye a(vk grid)
	{
		return this.result.m();
	}

	public ye b()
	{
		return this.result;
	}
}
