/*
 * Stand-in for Forge's shaped ore dictionary recipe; the mod only reads the inputs of one, and no
 * code here makes one.
 */
package net.minecraftforge.oredict;

import unnamed.aah;

public abstract class ShapedOreRecipe implements aah
{
	/** The grid cells: a stack, a list of ore stacks, or null. */
	public abstract Object[] getInput();
}
