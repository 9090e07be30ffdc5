/*
 * Checks that a client load refuses a game folder named games, printing an authorization error and
 * creating nothing, then accepts a folder named .minecraft, writing the config and reward folder
 * and registering four map types.
 */
package com.teltavel.plunderrummage;

import static org.junit.Assert.*;

import com.teltavel.plunderrummage.api.PlunderRummageAPI;

import cpw.mods.fml.Launcher;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ClientLoadTest
{
	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	@Test
	public void clientLoadsOnlyFromAnAcceptedGameDirectory() throws Exception
	{
		File other = dir.newFolder("games");
		PrintStream err = System.err;
		ByteArrayOutputStream refused = new ByteArrayOutputStream();
		// Standard error is swapped for a buffer so the refusal text can be read; the finally
		// block restores it even if the launch throws.
		System.setErr(new PrintStream(refused, true));
		try
		{
			Launcher.main(new String[] {"client", other.getPath()});
		}
		finally
		{
			System.setErr(err);
		}
		assertTrue(refused.toString().contains("One or more mods are not authorized for this mod pack."));
		assertFalse(new File(other, "config").exists());
		assertNull(PlunderRummageProxy.treasureMap);
		assertTrue(PlunderRummageAPI.mapTypes.isEmpty());

		File game = dir.newFolder(".minecraft");
		Launcher.main(new String[] {"client", game.getPath()});
		assertTrue(new File(game, "config/PlunderRummage.cfg").isFile());
		assertTrue(new File(game, "PlunderRummage").isDirectory());
		assertEquals(4, PlunderRummageAPI.mapTypes.size());
	}
}
