/*
 * Stand-in for the host's crafting recipe interface (obfuscated name aah).
 */
package unnamed;

public interface aah
{
	/** Whether the grid's stacks make this recipe. */
	boolean a(vk grid, abw world);

	/** What the grid crafts into. */
	ye a(vk grid);

	/** The recipe's fixed result, or null where it depends on the grid. */
	ye b();
}
