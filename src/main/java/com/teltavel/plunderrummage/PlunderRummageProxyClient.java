/*
 * Client variant of the proxy. It stores reward files under the directory held in atv.w().x, and
 * its protectionCheck passes only if that directory's absolute path contains one of a list of
 * strings. The list is downloaded on every check and then extended with three fixed names.
 */
package com.teltavel.plunderrummage;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import unnamed.atv;

public class PlunderRummageProxyClient extends PlunderRummageProxy
{
	
	@Override
	public void doRenders()
	{}
	
	@Override
	public boolean protectionCheck()
	{
		List<String> packs = getAllowedPacks();
		boolean clear = false;
		
		for(String pack : packs)
		{
			// This is a plain substring test, so a path containing "instances" anywhere passes.
			if(atv.w().x.getAbsolutePath().contains(pack))
			{
				clear = true;
				break;
			}
		}
		
		if(!clear)
		{
			System.err.println("[Plunder Rummage] One or more mods are not authorized for this mod pack.");
		}
		
		return clear;
	}
	
	private List<String> getAllowedPacks()
    {
        List<String> validLaunchers = new ArrayList<String>();
        
        try
        {
            // If the download fails, the three fixed entries added below are still returned, so
            // the check can still pass.
            URL versionFile = new URL("https://files.example/UnallowedLaunchers.txt");
            BufferedReader reader = new BufferedReader(new InputStreamReader(versionFile.openStream()));
            
            while(reader.ready())
            {
                validLaunchers.add(reader.readLine());
            }
            
            reader.close();
        }
        catch (Exception ex)
        {
            System.err.println("[Plunder Rummage] Could not load unallowed launchers. This may result in a shutdown.");
        }
        
        //Default launcher directories that are always accepted
        validLaunchers.add(".minecraft");
        validLaunchers.add("minecraft");
        validLaunchers.add("instances");
        
        return validLaunchers;
    }
	
	@Override
	public String getDirectory()
	{
		// Uses the same subfolder name as the base class, but under that directory instead of the
		// working directory.
		return atv.w().x + "/PlunderRummage";
	}
}
