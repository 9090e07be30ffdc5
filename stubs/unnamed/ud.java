/*
 * Stand-in for the host's player inventory (obfuscated name ud): 36 slots, the hotbar first.
 */
package unnamed;

public class ud extends wc
{
	public uf d;

	public ud(uf player)
	{
		super(36);
		this.d = player;
	}

	/**
	 * Adds a stack, first onto equal stacks and then into empty slots; the stack keeps what did not
	 * fit. True when all of it went in.
	 */
	public boolean a(ye stack)
	{
		if(stack == null || stack.b <= 0)
			return false;
		for(int i = 0; i < this.stacks.length && stack.b > 0; i++)
		{
			ye held = this.stacks[i];
			if(held != null && held.d == stack.d && held.k() == stack.k())
			{
				int moved = Math.min(stack.b, uy.MAX_STACK - held.b);
				held.b += moved;
				stack.b -= moved;
			}
		}
		for(int i = 0; i < this.stacks.length && stack.b > 0; i++)
		{
			if(this.stacks[i] == null)
			{
				this.stacks[i] = stack.m();
				stack.b = 0;
			}
		}
		return stack.b == 0;
	}
}
