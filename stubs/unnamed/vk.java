/*
 * Stand-in for the host's crafting grid inventory (obfuscated name vk): width times height slots,
 * read row by row.
 */
package unnamed;

public class vk extends wc
{
	public final int width;

	public vk(uy container, int width, int height)
	{
		super(width * height);
		this.width = width;
	}
}
