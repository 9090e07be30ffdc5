/*
 * Runs a container that breaks one input item back into its components. It has one input slot,
 * nine result slots in a 3×3 grid, and the player's 27 inventory slots and 9 hotbar slots. When
 * the input slot refreshes, it fills the nine shared output inventories from one of three sources:
 * the PlunderRummageAPI override, the item's IUncraftable, or the first matching registered
 * recipe. Taking from any result slot, or removing the input, clears that shared state. The static
 * helpers search the global recipe list and turn a recipe into a flat array of components.
 */
package com.teltavel.plunderrummage.block;

import com.teltavel.plunderrummage.api.IUncraftable;
import com.teltavel.plunderrummage.api.PlunderRummageAPI;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.oredict.ShapedOreRecipe;
import net.minecraftforge.oredict.ShapelessOreRecipe;

import unnamed.aaf;
import unnamed.aah;
import unnamed.aai;
import unnamed.aaj;
import unnamed.abw;
import unnamed.aqz;
import unnamed.mo;
import unnamed.ud;
import unnamed.uf;
import unnamed.uy;
import unnamed.vk;
import unnamed.wc;
import unnamed.we;
import unnamed.yc;
import unnamed.ye;
import unnamed.zh;

public class ContainerUncrafter extends uy
{
	/**
	 * Holds the item being broken down; the code only reads and writes index 0 of it.
	 */
	private vk input = new vk(this, 1, 1);
	private abw worldObj;
	private int posX;
	private int posY;
	private int posZ;
	private uf player;
	/**
	 * Every result slot holds the same input and the same nine-element outputs array, so one take
	 * affects all of them.
	 */
	public class THSlotUncraftingResult extends we
	{
		private mo input;
		private mo[] outputs;
		public THSlotUncraftingResult(mo inventory, mo craftInput, mo[] outs, int index, int x, int y)
		{
			super(inventory, index, x, y);
			this.input = craftInput;
			this.outputs = outs;
		}
		public boolean a(ye stack)
		{
			return false;
		}
		public void a(uf player, ye stack)
		{
			// Taking any output consumes the input and hands out every component
			input.a(0, null);
			for(int i = 0; i < outputs.length; i++)
			{
				if(!player.bn.a(outputs[i].a(0)) && !player.q.I && outputs[i].a(0) != null)
				{
					player.b(outputs[i].a(0));
				}
				outputs[i].a(0, 1);
			}
		}
	}
	public class THSlotUncraftingInput extends we
	{
		private mo[] outputs;
		public THSlotUncraftingInput(mo inventory, mo[] outs, int id, int x, int y)
		{
			super(inventory, id, x, y);
			this.outputs = outs;
		}
		public void f()
		{
			ye input = this.f.a(0);
			if(input != null)
			{
				// A source counts only if it returns a non-null, non-empty array, or for recipes
				// at least one match.
				boolean canBeUncrafted = (PlunderRummageAPI.itemIsUncraftableModified(input) && PlunderRummageAPI.getUncraftable(input).getOutputs(input) != null && PlunderRummageAPI.getUncraftable(input).getOutputs(input).length > 0) || (input.b() instanceof IUncraftable && ((IUncraftable)input.b()).getOutputs(input) != null && ((IUncraftable)input.b()).getOutputs(input).length > 0) || ContainerUncrafter.getPossibleRecipes(input).size() > 0;
				if(canBeUncrafted)
				{
					// Sources are tried in a fixed order, API first, then the item, then
					// getRecipe, and each is used only if the one before gave null.
					ye[] outputs = null;
					if(PlunderRummageAPI.itemIsUncraftableModified(input))
						outputs = PlunderRummageAPI.getUncraftable(input).getOutputs(input);
					if(outputs == null && input.b() instanceof IUncraftable)
						outputs = ((IUncraftable)input.b()).getOutputs(input);
					if(outputs == null)
						outputs = ContainerUncrafter.getRecipe(input);
					if(outputs != null)
					{
						for(int i = 0; i < outputs.length; i++)
						{
							ye out = outputs[i].m();
							// Block items are turned back into a stack of their block
							if(outputs[i].b() instanceof zh)
							{
								zh itemBlock = (zh) outputs[i].b();
								int blockID = itemBlock.g();
								// A k() of 32767 gives meta 0; any smaller value passes through
								// unchanged.
								int meta = outputs[i].k() % 32767;
								aqz block = aqz.s[blockID];
								out = new ye(block, 1, meta);
							}
							// Component i goes into output inventory i, and there are nine of
							// those.
							this.outputs[i].a(0, out);
						}
					}
				}else
				{
					// This branch runs only for a non-null input; when the input is removed, the
					// outputs are emptied by a(uf, ye) below.
					for(int i = 0; i < outputs.length; i++)
					{
						if(this.outputs[i].a(0) != null)
							this.outputs[i].a(0, null);
					}
				}
			}
		}
		public void a(uf player, ye stack)
		{
			for(int i = 0; i < outputs.length; i++)
			{
				outputs[i].a(0, null);
			}
		}
	}
	/**
	 * One wc per result slot, filled by the constructor and shared with both slot classes.
	 */
	private mo[] outputs = new wc[9];
	public ContainerUncrafter(ud playerInventory, abw world)
	{
		player = playerInventory.d;
		this.worldObj = world;
		for(int x = 0; x < 9; x++)
		{
			this.outputs[x] = new wc();
		}
		// The input slot is added first so it gets container index 0. The transfer ranges in b(uf,
		// int) rely on that order.
		this.a(new THSlotUncraftingInput(this.input, this.outputs, 0, 124, 35));
		for(int x = 0; x < 3; x++)
		{
			for(int y = 0; y < 3; y++)
			{
				// The result slot at row x, column y uses outputs[y + x*3]; for example, row 1,
				// column 2 uses outputs[5] drawn at (66, 35).
				this.a(new THSlotUncraftingResult(this.outputs[y + x * 3], this.input, this.outputs, y + x * 3, 30 + y * 18, 17 + x * 18));
			}
		}
		for(int x = 0; x < 3; x++)
		{
			for(int y = 0; y < 9; y++)
			{
				// Player inventory indices 9–35 become container slots 10–36; for example, row 2,
				// column 8 maps inventory index 35 to (152, 120).
				this.a(new we(playerInventory, y + x * 9 + 9, 8 + y * 18, 84 + x * 18));
			}
		}
		for(int x = 0; x < 9; x++)
		{
			this.a(new we(playerInventory, x, 8 + x * 18, 142));
		}
	}
	/**
	 * Tries each count from 1 up to stack.b and returns the result count of the first recipe
	 * matched. It returns 0 if nothing matches or stack.b is below 1.
	 */
	public static int getRecipeOutputStacksize(ye stack)
	{
		for(int i = 1; i <= stack.b; i++)
		{
			List x = getPossibleRecipes(new ye(stack.d, i, stack.k()));
			if(x.size() > 0)
			{
				aah recipe = (aah) x.get(0);
				ye out = recipe.b();
				return out.b;
			}
		}
		return 0;
	}
	private long time = 0;
	/**
	 * Keeps the recipes of the four listed types whose result is non-null and passes ye.b against
	 * a copy of the input, in registry order. It returns an empty list when none match.
	 */
	public static List getPossibleRecipes(ye in)
	{
		ye stack = new ye(in.d, in.b, in.k());
		List ret = new ArrayList();
		List recipes = aaf.a().b();
		for(int i = 0; i < recipes.size(); i++)
		{
			if((recipes.get(i) instanceof aai || recipes.get(i) instanceof aaj || recipes.get(i) instanceof ShapedOreRecipe || recipes.get(i) instanceof ShapelessOreRecipe))
			{
				aah recipe = (aah) recipes.get(i);
				ye result = recipe.b();
				if(result != null)
				{
					if(ye.b(result, stack))
					{
						ret.add(recipe);
					}
				}
			}
		}
		return ret;
	}
	/**
	 * Returns null when no recipe matches; otherwise it returns the first recipe's components,
	 * which may be an empty array.
	 */
	public static ye[] getRecipe(ye in)
	{
		ye stack = new ye(in.d, in.b, in.k());
		ye[] ret = null;
		List recipes = getPossibleRecipes(stack);
		if(recipes.size() > 0)
		{
			aah recipe = (aah) recipes.get(0);
			List components = new ArrayList();
			if(recipe instanceof aai)
			{
				ye[] comps = ((aai)recipe).d;
				for(int i = 0; i < comps.length; i++)
				{
					if(comps[i] != null)
						components.add(comps[i]);
				}
			}else if(recipe instanceof aaj)
			{
				components = ((aaj)recipe).b;
			}else if(recipe instanceof ShapedOreRecipe)
			{
				Object[] c = ((ShapedOreRecipe)recipe).getInput();
				for(Object o : c)
				{
					if(o instanceof ye)
						components.add((ye)o);
					else if(o != null && o instanceof List)
					{
						// Ore dictionary entries use their first registered stack
						components.add((ye)((List)o).get(0));
					}
				}
			}else if(recipe instanceof ShapelessOreRecipe)
			{
				List c = ((ShapelessOreRecipe)recipe).getInput();
				for(Object o : c)
				{
					if(o instanceof ye)
					{
						components.add((ye)o);
					}else if(o != null && o instanceof List)
					{
						components.add((ye)((List)o).get(0));
					}
				}
			}
			// The loop walks backwards so removing an entry does not shift the indices still to be
			// visited.
			for(int i = components.size() - 1; i >= 0; i--)
			{
				yc item = ((ye)components.get(i)).b();
				if(item.u())
					components.remove(components.get(i));
			}
			ret = new ye[components.size()];
			for(int i = 0; i < ret.length; i++)
			{
				ye si = (ye) components.get(i);
				// Each component is returned with b set to 1.
				si.b = 1;
				ret[i] = si;
			}
		}
		return ret;
	}
	public boolean a(uf player)
	{
		return true;
	}
	/**
	 * On close, the leftover input is taken out of index 0 and passed to player.b, but only when
	 * worldObj.I is false.
	 */
	public void b(uf player)
	{
		super.b(player);
		if(!this.worldObj.I)
		{
			ye itemstack = this.input.a_(0);
			if(itemstack != null)
			{
				player.b(itemstack);
			}
		}
	}
	/**
	 * Shift-click transfer: from the input or a result slot it moves to player slots 10–45, and
	 * from any player slot it moves only into the input slot.
	 */
	public ye b(uf player, int slotIndex)
	{
		ye itemstack = null;
		we slot = (we)this.c.get(slotIndex);
		if(slot != null && slot.e())
		{
			ye itemstack1 = slot.d();
			itemstack = itemstack1.m();

			// Slot 0 is the input, 1-9 the outputs, 10-36 the inventory and 37-45 the hotbar
			if(slotIndex == 0)
			{
				if(!this.a(itemstack1, 10, 46, true))
				{
					return null;
				}
				slot.a(itemstack1, itemstack);
			}else if(slotIndex >= 10 && slotIndex < 37)
			{
				if(!this.a(itemstack1, 0, 1, false))
				{
					return null;
				}
			}else if(slotIndex >= 37 && slotIndex < 46)
			{
				if(!this.a(itemstack1, 0, 1, false))
				{
					return null;
				}
			}else if(!this.a(itemstack1, 10, 46, false))
			{
				return null;
			}

			if(itemstack1.b == 0)
			{
				slot.c(null);
			}else
			{
				// For the input slot, f() recomputes the outputs from whatever remains.
				slot.f();
			}

			// If no items moved, null is returned and the slot's take handler is skipped.
			if(itemstack1.b == itemstack.b)
			{
				return null;
			}

			// For the inner slot classes this runs their a(uf, ye): on a result slot it hands out
			// the components, and on the input slot it clears the outputs.
			slot.a(player, itemstack1);
		}
		return itemstack;
	}
}
