package com.teltavel.plunderrummage;

import java.util.ArrayList;
import java.util.List;

import unnamed.ye;

/**
 * Keeps the chest rewards of each tier, as loadRewards reads them from the reward files.
 */
public class ChestLogic
{
	public static List<Reward> hardRewards = new ArrayList<Reward>();
	public static List<Reward> mediumRewards = new ArrayList<Reward>();
	public static List<Reward> easyRewards = new ArrayList<Reward>();
	
	/**
	 * A stack given between min and max times, chosen by its weight.
	 */
	public static class Reward
	{
		public final ye stack;
		public final int min;
		public final int max;
		public final int weight;
		
		public Reward(ye stack, int min, int max, int weight)
		{
			this.stack = stack;
			this.min = min;
			this.max = max;
			this.weight = weight;
		}
	}
	
	public static void addHardReward(ye stack, int min, int max, int weight)
	{
		hardRewards.add(new Reward(stack, min, max, weight));
	}
	
	public static void addMediumReward(ye stack, int min, int max, int weight)
	{
		mediumRewards.add(new Reward(stack, min, max, weight));
	}
	
	public static void addEasyReward(ye stack, int min, int max, int weight)
	{
		easyRewards.add(new Reward(stack, min, max, weight));
	}
}
