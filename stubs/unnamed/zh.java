/*
 * Stand-in for the host's block item (obfuscated name zh): the item that places a block, with the
 * block's id as its item id.
 */
package unnamed;

public class zh extends yc
{
	public zh(int id)
	{
		super(id);
	}

	/** The id of the block this item places. */
	public int g()
	{
		return this.cv;
	}
}
