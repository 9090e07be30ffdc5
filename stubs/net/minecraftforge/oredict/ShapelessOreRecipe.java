/*
 * Stand-in for Forge's shapeless ore dictionary recipe; the mod only reads the inputs of one, and no
 * code here makes one.
 */
package net.minecraftforge.oredict;

import java.util.ArrayList;

import unnamed.aah;

public abstract class ShapelessOreRecipe implements aah
{
	/** The ingredients: stacks or lists of ore stacks. */
	public abstract ArrayList getInput();
}
