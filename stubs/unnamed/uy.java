/*
 * Stand-in for the host's container (obfuscated name uy): the slots that a screen shows, with the
 * shift-click merge that moves a stack into a range of them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class uy
{
	static final int MAX_STACK = 64;

	public List c = new ArrayList();

	/** Adds a slot. */
	protected we a(we slot)
	{
		this.c.add(slot);
		return slot;
	}

	/** Whether the player may still use this container. */
	public abstract boolean a(uf player);

	/** Shift-click on a slot; the host calls it until it gives null. */
	public ye b(uf player, int slotIndex)
	{
		return null;
	}

	/** Called when the player closes the container. */
	public void b(uf player)
	{
	}

	/**
	 * Moves a stack into the slots from start to end (end excluded), first onto equal stacks and
	 * then into an empty slot; the stack keeps what did not fit. True when anything moved.
	 */
	protected boolean a(ye stack, int start, int end, boolean reverse)
	{
		int before = stack.b;
		for(int pass = 0; pass < 2 && stack.b > 0; pass++)
		{
			for(int i = start; i < end && stack.b > 0; i++)
			{
				we slot = (we)this.c.get(reverse ? start + end - 1 - i : i);
				ye held = slot.d();
				if(pass == 0 && held != null && held.d == stack.d && held.k() == stack.k() && held.b < MAX_STACK)
				{
					int moved = Math.min(stack.b, MAX_STACK - held.b);
					held.b += moved;
					stack.b -= moved;
					slot.f();
				}
				else if(pass == 1 && held == null)
				{
					slot.c(stack.m());
					stack.b = 0;
				}
			}
		}
		return stack.b != before;
	}
}
