/*
 * Stand-in for the host's item class (Minecraft 1.6.4, obfuscated name yc). An item made with id n
 * gets the item id 256 + n and is kept in g under it. The vanilla items that the mod names carry
 * their vanilla ids, and every stand-in block without an item gets its block item here.
 */
package unnamed;

public class yc
{
	public static yc[] g = new yc[32000];
	public static yc q = new yc(265 - 256);
	public static yc U = new yc(295 - 256);
	public static yc aM = new yc(339 - 256);
	public static yc bI = new yc(387 - 256);
	public static yc bS = new yc(397 - 256);
	public static yc bY = new yc(403 - 256);

	static
	{
		for(aqz block : aqz.s)
		{
			if(block != null && g[block.cF] == null)
				new zh(block.cF - 256);
		}
	}

	public final int cv;
	private ww tab;
	private String name;
	private String texture;

	public yc(int id)
	{
		this.cv = 256 + id;
		g[this.cv] = this;
	}

	/** Sets the creative tab. */
	public yc a(ww tab)
	{
		this.tab = tab;
		return this;
	}

	/** Sets the unlocalized name. */
	public yc b(String name)
	{
		this.name = name;
		return this;
	}

	/** Sets the texture name. */
	public yc d(String texture)
	{
		this.texture = texture;
		return this;
	}

	/** Tells whether crafting with this item leaves a container item behind; none of the stand-in's does. */
	public boolean u()
	{
		return false;
	}
}
