/*
 * Stand-in for the host's shaped recipe (obfuscated name aai): a pattern of stacks, null for an
 * empty cell, that must lie somewhere in the grid with nothing else beside it.
 */
package unnamed;

public class aai implements aah
{
	public final int width;
	public final int height;
	public final ye[] d;
	private final ye result;

	public aai(int width, int height, ye[] pattern, ye result)
	{
		this.width = width;
		this.height = height;
		this.d = pattern;
		this.result = result;
	}

	public boolean a(vk grid, abw world)
	{
		int rows = grid.j_() / grid.width;
		for(int dx = 0; dx + this.width <= grid.width; dx++)
		{
			for(int dy = 0; dy + this.height <= rows; dy++)
			{
				if(matchesAt(grid, dx, dy))
					return true;
			}
		}
		return false;
	}

	private boolean matchesAt(vk grid, int dx, int dy)
	{
		for(int i = 0; i < grid.j_(); i++)
		{
			int x = i % grid.width - dx;
			int y = i / grid.width - dy;
			boolean inside = x >= 0 && y >= 0 && x < this.width && y < this.height;
			if(!aaf.fits(inside ? this.d[x + y * this.width] : null, grid.a(i)))
				return false;
		}
		return true;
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
