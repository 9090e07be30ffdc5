/*
 * Stand-in for FML's GUI handler interface: the container (server) and screen (client) for a GUI id.
 */
package cpw.mods.fml.common.network;

import unnamed.abw;
import unnamed.uf;

public interface IGuiHandler
{
	Object getServerGuiElement(int id, uf player, abw world, int x, int y, int z);

	Object getClientGuiElement(int id, uf player, abw world, int x, int y, int z);
}
