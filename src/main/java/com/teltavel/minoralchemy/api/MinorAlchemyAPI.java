/*
 * Gives other code a reflective bridge into MinorAlchemy's internal classes, plus a set of per-id
 * flag tables. Each of the five private maps maps an id to an inner map from data value to
 * Boolean. The setNo methods write true entries through setData, and the isNon methods read them
 * through the isNoAttribute overloads, where an entry for data value 0 covers every data value of
 * that id. Per-item handlers are stored in specialCV and specialArbitration, keyed by the object
 * found at yc.g[id]. CV lookups, summonings and recipes are reached by class and member name; any
 * failure there is printed and ignored, and the CV methods then return 0.
 */
package com.teltavel.minoralchemy.api;

import cpw.mods.fml.common.FMLCommonHandler;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import unnamed.aaf;
import unnamed.aah;
import unnamed.atv;
import unnamed.yc;
import unnamed.ye;

/**
 * Used to add various modifiers and special cases by other mods, as well as register IAlchemyTaggable.
 */
public class MinorAlchemyAPI
{
	/**
	 * Shape: Integer id mapped to a HashMap of Integer data value to Boolean. These maps are
	 * private and written only through setData.
	 */
	private static HashMap nonRepairData = new HashMap();
	private static HashMap nonSmashData = new HashMap();
	private static HashMap nonEnchantData = new HashMap();
	
	private static HashMap nonCopyData = new HashMap();
	private static HashMap nonArbitrateData = new HashMap();
	
	/**
	 * IAlchemyTaggable modifiers registered per item.
	 */
	public static HashMap<yc, IAlchemyTaggable> specialCV = new HashMap<yc, IAlchemyTaggable>();
	/**
	 * Arbitration handlers, one per item. registerSpecialArbitration never replaces an existing
	 * entry.
	 */
	public static HashMap<yc, ISpecialArbitration> specialArbitration = new HashMap<yc, ISpecialArbitration>();
	/**
	 * CVListers used by other mods.
	 */
	public static Set<CVLister> cvListers = new HashSet<CVLister>();
	
	/**
	 * Registers a CVLister.
	 */
	public static void registerCVLister(CVLister lister)
	{
		// Adding a lister that is equal to one already stored leaves a single copy.
		cvListers.add(lister);
	}
	
	/**
	 * Gets the directory for files dependent on MinorAlchemy.
	 */
	public static String getModDirectory()
	{
		// Resolved on every call from the effective side reported by FML. The server path is
		// relative to the working directory, and any other side gives the empty string.
		switch(FMLCommonHandler.instance().getEffectiveSide())
		{
		case CLIENT: return atv.w().x + "/MinorAlchemy";
		case SERVER: return "./MinorAlchemy";
		default: return "";
		}
	}
	
	/**
	 * Adds a summoning to the global summoning data.
	 */
	public static void addSummoning(ye item, Class entity)
	{
		try
		{
			// The method is looked up by name and the exact parameter types (ye, Class) on every
			// call. A missing class or method, or an exception thrown inside it, is printed and
			// the summoning is dropped.
			Method add = Class.forName("com.teltavel.minoralchemy.ContainerConvoker").getDeclaredMethod("addSummoning", new Class[] {ye.class, Class.class});
			add.invoke(null, new Object[] {item, entity});
		} 
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
	
	/**
	 * Just returns the base transmutation data for the ItemStack.
	 */
	public static int getCV(ye stack)
	{
        try
        {
            Method getCV = Class.forName("com.teltavel.minoralchemy.CVCalculator").getDeclaredMethod("getCV", new Class[]{ye.class});
        	
			// A null result fails the Integer unboxing and also lands in the catch. The caller
			// therefore gets 0 both on failure and for a real CV of 0.
			return (Integer)getCV.invoke(null, new Object[] {stack});
        } 
		catch(Exception e)
		{
			e.printStackTrace();
		}
        
        return 0;
	}
	
	/**
	 * Returns getCV with the stack size taken into account.
	 */
	public static int getCVStackSize(ye stack)
	{
        try
        {
            // Same class as getCV, but the method named getCVStackSize; failures likewise fall
            // through to 0.
            Method getCVStackSize = Class.forName("com.teltavel.minoralchemy.CVCalculator").getDeclaredMethod("getCVStackSize", new Class[]{ye.class});
        	
			return (Integer)getCVStackSize.invoke(null, new Object[] {stack});
        } 
		catch(Exception e)
		{
			e.printStackTrace();
		}
        
        return 0;
	}
	
	/**
	 * Registers the stack's ID and data value as unrepairable.
	 */
	public static void setNoRepair(ye stack)
	{
		// stack.d is passed as id and stack.k() as data. Example: flagging id 5 with data 0 makes
		// every data value of id 5 read as non-repairable, because lookups fall back to data 0;
		// flagging data 2 marks only that pair.
		setData(stack.d, stack.k(), nonRepairData);
	}
	
	/**
	 * Registers the stack's ID and data value as unenchantable.
	 */
	public static void setNoEnchant(ye stack)
	{
		setData(stack.d, stack.k(), nonEnchantData);
	}
	
	/**
	 * Registers the stack's ID and data value as unsmashable.
	 */
	public static void setNoSmash(ye stack)
	{
		setData(stack.d, stack.k(), nonSmashData);
	}
	
	/**
	 * Registers the stack's ID and data value as unclonable and optionally unarbitrable.
	 */
	public static void setNoClone(ye stack, boolean flag)
	{
		setData(stack.d, stack.k(), nonCopyData);
		// With flag true the same pair is also written into the arbitration table, so one call
		// sets both.
		if(flag) setNoArbitrate(stack);
	}
	
	/**
	 * Registers the stack's ID and data value as unarbitrable.
	 */
	public static void setNoArbitrate(ye stack)
	{
		setData(stack.d, stack.k(), nonArbitrateData);
	}
	
	/**
	 * Register an IAlchemyTaggable for the id given.
	 */
	public static void registerSpecialCV(int id, IAlchemyTaggable modifier)
	{
		// An id outside the array throws. A null slot stores nothing, and an existing handler is
		// kept, so the first registration wins.
		yc item = yc.g[id];
		if(item != null)
		{
			if(specialCV.get(item) == null)
			{
				specialCV.put(item, modifier);
			}
		}
	}
	
	/**
	 * Register a special handler for the item's arbitration.
	 */
	public static void registerSpecialArbitration(int id, ISpecialArbitration modifier)
	{
		yc item = yc.g[id];
		if(item != null)
		{
			if(specialArbitration.get(item) == null)
			{
				specialArbitration.put(item, modifier);
			}
		}
	}
	
	/**
	 * Sets the data of one of the key maps used.
	 */
	private static void setData(int id, int data, HashMap dataMap)
	{
		HashMap tempMap = new HashMap();
		// Reuses the id's existing inner map so earlier data values for that id are kept.
		// Registering the same pair again just rewrites true.
		if(dataMap.get(id) != null) tempMap = (HashMap)dataMap.get(id);
		
		tempMap.put(data, true);
		dataMap.put(id, tempMap);
	}
	
	/**
	 * Returns true if the ItemStack is unrepairable.
	 */
	public static boolean isNonRepairable(ye stack)
	{
		return isNoAttribute(stack, nonRepairData);
	}
	
	/**
	 * Ditto, but for enchanting.
	 */
	public static boolean isNonEnchantable(ye stack)
	{
		return isNoAttribute(stack, nonEnchantData);
	}
	
	/**
	 * Ditto, but for smashing.
	 */
	public static boolean isNonSmashable(ye stack)
	{
		return isNoAttribute(stack, nonSmashData);
	}
	
	/**
	 * Ditto, but for cloning.
	 */
	public static boolean isNonCloneable(ye stack)
	{
		return isNoAttribute(stack, nonCopyData);
	}
	
	/**
	 * Ditto, but for arbitration.
	 */
	public static boolean isNonArbitrate(ye stack)
	{
		return isNoAttribute(stack, nonArbitrateData);
	}
	
	/**
	 * Returns true if attribute of the tagged map is set for the ItemStack,
	 * falling back to the entry for data value 0.
	 */
	private static boolean isNoAttribute(ye stack, HashMap map)
	{
		if(stack != null)
		{
			// The net result is the exact (id, data) entry if it is true, otherwise the (id, 0)
			// entry. For data 0 the same entry is simply checked twice.
			if(!isNoAttribute(stack.d, stack.k(), map))
			{
				if(isNoAttribute(stack.d, map))
					return isNoAttribute(stack.d, map);
				else
					return false;
			}
			else
				return isNoAttribute(stack.d, stack.k(), map);
		}
		else
		{
			// A null stack is never flagged.
			return false;
		}
	}
	
	/**
	 * Just checks for the given ID with a data value of 0.
	 */
	private static boolean isNoAttribute(int id, HashMap map)
	{
		return isNoAttribute(id, 0, map);
	}
	
	/**
	 * Returns true if attribute of the tagged map is set for the ID and data value.
	 */
	private static boolean isNoAttribute(int id, int data, HashMap taggedMap)
	{
		// A missing id or a missing data entry both count as false. A stored Boolean is returned
		// as is, and setData only writes true.
		if(taggedMap.get(id) == null) return false;
		if(((HashMap)taggedMap.get(id)).get(data) == null) return false;
		else return (Boolean)((HashMap)taggedMap.get(id)).get(data);
	}
	
	/**
	 * Adds a ShapedEnergyRecipe.
	 */
	public static void addShapedRecipe(ye output, Object... inputs)
	{
		try
        {
        	// getConstructor finds only a public constructor taking (ye, Object[]).
        	Constructor ctor = Class.forName("com.teltavel.minoralchemy.ShapedEnergyRecipe").getConstructor(new Class[]
            {
            		ye.class, Object[].class
            });
            
        	// inputs goes in as a single element, so the constructor receives the whole varargs
        	// array as its second argument instead of having its entries spread across parameters.
        	aah recipe = (aah)ctor.newInstance(new Object[] 
        			{
        				output, inputs
        			});
            // Reached only if construction succeeds and the result casts to aah. The recipe is
            // then appended to the collection returned by aaf.a().b().
            aaf.a().b().add(recipe);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
	}
	
	/**
	 * Adds a ShapelessEnergyRecipe.
	 */
	public static void addShapelessRecipe(ye output, Object[] inputs)
	{
		try
        {
        	// getDeclaredConstructor also matches non-public constructors. inputs is a plain array
        	// parameter here, not varargs, so callers build the array themselves.
        	Constructor ctor = Class.forName("com.teltavel.minoralchemy.ShapelessEnergyRecipe").getDeclaredConstructor(new Class[]
            {
        		ye.class, Object[].class
            });
            
        	aah recipe = (aah)ctor.newInstance(new Object[] 
        			{
        				output, inputs
        			});
            aaf.a().b().add(recipe);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
	}
}
