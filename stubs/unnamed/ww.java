/*
 * Stand-in for the host's creative inventory tabs (obfuscated name ww); the tabs the mod names.
 */
package unnamed;

public class ww
{
	public static final ww c = new ww();
	public static final ww f = new ww();
	public static final ww i = new ww();
	public static final ww j = new ww();
}
