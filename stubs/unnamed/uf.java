/*
 * Stand-in for the host's player (obfuscated name uf): its inventory and world, the chat lines it
 * is sent, the stacks it drops, and the container that Forge's openGui opens for it.
 */
package unnamed;

import cpw.mods.fml.common.network.NetworkRegistry;

import java.util.ArrayList;
import java.util.List;

public class uf
{
	public final ud bn = new ud(this);
	public final abw q;
	public uy bp;
	public final List<String> chat = new ArrayList<String>();
	public final List<ye> dropped = new ArrayList<ye>();

	public uf(abw world)
	{
		this.q = world;
	}

	/** Sends the player a chat line. */
	public void a(String message)
	{
		this.chat.add(message);
	}

	/** Drops a stack in front of the player. */
	public void b(ye stack)
	{
		this.dropped.add(stack);
	}

	/** Opens the container that the mod's GUI handler gives for the id. */
	public void openGui(Object mod, int id, abw world, int x, int y, int z)
	{
		this.bp = (uy)NetworkRegistry.instance().getHandler(mod).getServerGuiElement(id, this, world, x, y, z);
	}
}
