/*
 * Stand-in for the host's inventory interface (obfuscated name mo): numbered slots of stacks.
 */
package unnamed;

public interface mo
{
	/** The number of slots. */
	int j_();

	/** The stack in a slot. */
	ye a(int slot);

	/** Takes up to count items out of a slot. */
	ye a(int slot, int count);

	/** Takes the whole stack out of a slot, as the host does when a container closes. */
	ye a_(int slot);

	/** Puts a stack into a slot. */
	void a(int slot, ye stack);
}
