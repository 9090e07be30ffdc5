/*
 * Stand-in for the host's one-slot crafting result inventory (obfuscated name wc): a slot of any
 * number reaches its one stack, as several result slots share it. The crafting grid and the
 * player's inventory stand-ins build on its slot storage.
 */
package unnamed;

public class wc implements mo
{
	protected final ye[] stacks;

	public wc()
	{
		this(1);
	}

	protected wc(int size)
	{
		this.stacks = new ye[size];
	}

	public int j_()
	{
		return this.stacks.length;
	}

	private int at(int slot)
	{
		return this.stacks.length == 1 ? 0 : slot;
	}

	public ye a(int slot)
	{
		return this.stacks[at(slot)];
	}

	public ye a(int slot, int count)
	{
		ye stack = this.a(slot);
		if(stack == null || stack.b <= count)
		{
			this.a(slot, null);
			return stack;
		}
		stack.b -= count;
		ye taken = stack.m();
		taken.b = count;
		return taken;
	}

	public ye a_(int slot)
	{
		ye stack = this.a(slot);
		this.a(slot, null);
		return stack;
	}

	public void a(int slot, ye stack)
	{
		this.stacks[at(slot)] = stack;
	}
}
