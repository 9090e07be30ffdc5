/*
 * Sends a one-time update notice. Constructing the handler starts a background thread that reads a
 * remote version file into the static fields. When the handler is registered as a player tick
 * handler, it checks every 100 ticks until the thread sets updateChecked, then sends the notice
 * and extra messages to the player once. After that, ticks() returns an empty set. The thread and
 * the handler share the static fields with no locking.
 */
package com.teltavel.plunderrummage;

import cpw.mods.fml.common.IScheduledTickHandler;
import cpw.mods.fml.common.TickType;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import unnamed.uf;

public class PlunderRummageUpdateCheck implements IScheduledTickHandler
{
    private boolean messageSent = false;

    @Override
    public int nextTickSpacing()
    {
        return 100;
    }

    @Override
    public void tickStart(EnumSet<TickType> type, Object... tickData)
    {
        // If the download fails, updateChecked stays false and nothing is ever sent.
        if (!this.messageSent && updateChecked)
        {
            this.messageSent = true;
            uf player = (uf)tickData[0];
            
            if(updated)
            {
            	player.a("Plunder Rummage version " + latest + " is available for Minecraft " + latestMC);
            	player.a("Download: " + download);
            }
            
            // Only the first message line gets the "[Plunder Rummage]" prefix.
            boolean header = true;

            for (String message : messages)
            {
                String s = (header ? "[Plunder Rummage] " : "") + message;
                player.a(s);

                if (header)
                {
                    header = false;
                }
            }
        }
    }

    @Override
    public void tickEnd(EnumSet<TickType> type, Object... tickData) { }

    @Override
    public EnumSet ticks()
    {
        return this.messageSent ? EnumSet.noneOf(TickType.class) : EnumSet.of(TickType.PLAYER);
    }

    @Override
    public String getLabel()
    {
        return "Plunder Rummage Update";
    }

    public PlunderRummageUpdateCheck()
    {
        new VersionCheckThread().start();
    }

    private static class VersionCheckThread extends Thread
    {
        @Override
        public void run()
        {
            try
            {
                URL versionFile = new URL(System.getProperty("plunderrummage.updateUrl", "https://files.example/PlunderRummageVersion.txt"));
                BufferedReader reader = new BufferedReader(new InputStreamReader(versionFile.openStream()));

                // The first three lines are the new version, the game version and the download
                // text; every later line becomes a message.
                String mav = reader.readLine();
                String mcv = reader.readLine();
                String ftp = reader.readLine();
                List<String> msg = new ArrayList<String>();

                while (reader.ready())
                {
                    msg.add(reader.readLine());
                }
                
                reader.close();

                if (versionIsGreater(mav))
                {
                    log.log(Level.INFO, "Plunder Rummage version " + mav + " is available for Minecraft version " + mcv);
                    
                    latest = mav;
                    latestMC = mcv;
                    download = ftp;
                    updated = true;
                }

                // Messages are stored even when no newer version was found.
                messages = msg;
                updateChecked = true;
            }
            catch(Exception ex)
            {
                log.log(Level.WARNING, "Something went wrong when checking for a Plunder Rummage update!");
            }
        }
    }

    /**
     * Dots are removed and the digits compared as one number: "0.5.0" becomes 50 and "0.6.1"
     * becomes 61, so 61 > 50 reports an update. Equal strings skip the parse.
     */
    private static boolean versionIsGreater(String versionFound)
    {
        boolean ret = false;

        if (!versionFound.equals(latest))
        {
            int c = Integer.parseInt(latest.replace(".", ""));
            int n = Integer.parseInt(versionFound.replace(".", ""));
            ret = n > c;
        }
        
        return ret;
    }
    
    public static List<String> messages = new ArrayList<String>();
    public static boolean updated = false;
    public static boolean updateChecked = false;
    /**
     * The current version string; versionIsGreater compares against it, and the thread overwrites
     * it when it finds a newer one.
     */
    public static String latest = "0.5.0";
    public static String latestMC = "1.6.4";
    public static String download = "unavailable";
    public static Logger log = Logger.getLogger("PlunderRummage");
}
