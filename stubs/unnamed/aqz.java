/*
 * Stand-in for the host's block class (obfuscated name aqz). A block is kept in s under its id;
 * the vanilla blocks that the mod names carry their vanilla ids. Activation is the host's
 * right-click call. No drawing or world logic.
 */
package unnamed;

public class aqz
{
	public static final aqz[] s = new aqz[4096];
	public static final aqz C = new aqz(5);
	public static final aqz O = new aqz(17);
	public static final aqz P = new aqz(18);
	public static final aqz ai = new aqz(37);
	public static final aqz aj = new aqz(38);
	public static final aqz bz = new aqz(106);

	public final int cF;
	private ww tab;
	private String name;

	public aqz(int id)
	{
		this.cF = id;
		s[id] = this;
	}

	/** Sets the creative tab. */
	public aqz a(ww tab)
	{
		this.tab = tab;
		return this;
	}

	/** Sets the unlocalized name. */
	public aqz c(String name)
	{
		this.name = name;
		return this;
	}

	/** Called when a player right-clicks the block; true when the click was used. */
	public boolean a(abw world, int x, int y, int z, uf player, int side, float hitX, float hitY, float hitZ)
	{
		return false;
	}
}
