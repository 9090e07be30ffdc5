/*
 * Stand-in for the host's container slot (obfuscated name we): one numbered slot of an inventory.
 */
package unnamed;

public class we
{
	public final mo f;
	private final int index;

	public we(mo inventory, int index, int x, int y)
	{
		this.f = inventory;
		this.index = index;
	}

	/** Whether a stack may be put here. */
	public boolean a(ye stack)
	{
		return true;
	}

	/** Called after a player takes a stack out of this slot. */
	public void a(uf player, ye stack)
	{
	}

	/** Called when a shift-click moves a stack out; the first is what is left, the second what was there. */
	public void a(ye left, ye before)
	{
	}

	/** Called after the slot's stack changed. */
	public void f()
	{
	}

	public ye d()
	{
		return this.f.a(this.index);
	}

	public boolean e()
	{
		return this.d() != null;
	}

	/** Puts a stack into the slot and tells the slot. */
	public void c(ye stack)
	{
		this.f.a(this.index, stack);
		this.f();
	}
}
