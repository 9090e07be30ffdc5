/*
 * Stand-in for the host's item stack (obfuscated name ye): an item id, a count and a damage value.
 */
package unnamed;

public class ye
{
	public int d;
	public int b;
	private int damage;

	public ye(yc item)
	{
		this(item.cv, 1, 0);
	}

	public ye(yc item, int count, int damage)
	{
		this(item.cv, count, damage);
	}

	public ye(aqz block)
	{
		this(block, 1, 0);
	}

	public ye(aqz block, int count, int damage)
	{
		this(block.cF, count, damage);
	}

	public ye(int id, int count, int damage)
	{
		this.d = id;
		this.b = count;
		this.damage = damage;
	}

	/** The damage value. */
	public int k()
	{
		return this.damage;
	}

	/** Sets the damage value. */
	public void b(int damage)
	{
		this.damage = damage;
	}

	/** The item. */
	public yc b()
	{
		return yc.g[this.d];
	}

	/** A copy. */
	public ye m()
	{
		return new ye(this.d, this.b, this.damage);
	}

	/** Equal id, count and damage, or both null. */
	public static boolean b(ye first, ye second)
	{
		if(first == null || second == null)
			return first == second;
		return first.d == second.d && first.b == second.b && first.damage == second.damage;
	}

	@Override
	public String toString()
	{
		return this.b + "x" + this.d + "@" + this.damage;
	}
}
