package com.teltavel.plunderrummage;

import com.teltavel.bbmm.api.IBuildingBlocksParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Takes the "mapdrop" lines of BBMM's definition files; each line's trimmed fields are kept as one
 * map drop entry.
 */
public class MapDropParser implements IBuildingBlocksParser
{
	public static List<String[]> mapDrops = new ArrayList<String[]>();
	
	@Override
	public String getCreationTag()
	{
		return "mapdrop";
	}
	
	@Override
	public void doCreationCall(String[] information)
	{
		String[] fields = new String[information.length];
		for(int i = 0; i < information.length; i++)
		{
			fields[i] = information[i].trim();
		}
		mapDrops.add(fields);
	}
}
