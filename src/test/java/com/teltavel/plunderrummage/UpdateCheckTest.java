/*
 * Tests the update check against a local HTTP server that serves a text file of lines: the newer
 * version, a Minecraft version, a download address and news lines. Each test resets the checker's
 * static state, serves the file on a free port and sets a system property to its address. After
 * the check starts, the test waits for the thread by its class name, ticks the handler twice for a
 * new player and compares the chat lines. A newer version is announced once with its news, the
 * same version sends only the news, and a failed fetch logs a warning and sends nothing.
 */
package com.teltavel.plunderrummage;

import static org.junit.Assert.*;

import com.sun.net.httpserver.HttpServer;

import cpw.mods.fml.Launcher;
import cpw.mods.fml.common.IScheduledTickHandler;
import cpw.mods.fml.common.TickType;
import cpw.mods.fml.common.registry.TickRegistry;
import cpw.mods.fml.relauncher.Side;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import unnamed.abw;
import unnamed.uf;

public class UpdateCheckTest
{
	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	private HttpServer server;
	private String versionFile;

	@Before
	public void serveVersionFile() throws Exception
	{
		// These fields are static, so they are reset to keep one test's result out of the next;
		// with latest at 0.5.0, a served 0.5.0 counts as the same version and 0.6.0 as newer.
		PlunderRummageUpdateCheck.updateChecked = false;
		PlunderRummageUpdateCheck.updated = false;
		PlunderRummageUpdateCheck.latest = "0.5.0";
		PlunderRummageUpdateCheck.messages = new ArrayList<String>();
		// Port 0 lets the system choose a free port, and a backlog of 0 takes the system's
		// default.
		server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
		server.createContext("/version.txt", exchange -> {
			// The body is read when the request arrives, so each test sets versionFile before it
			// starts a check.
			byte[] body = versionFile.getBytes("UTF-8");
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		System.setProperty("plunderrummage.updateUrl", "http://localhost:" + server.getAddress().getPort() + "/version.txt");
	}

	@After
	public void stop()
	{
		server.stop(0);
	}

	/** Waits for every version check thread to end. */
	private static void awaitChecks() throws InterruptedException
	{
		// Only threads still alive are listed, so one that already ended is skipped; the 10-second
		// join keeps a hung check from blocking the test forever.
		for(Thread thread : Thread.getAllStackTraces().keySet())
		{
			if(thread.getClass().getName().endsWith("VersionCheckThread"))
				thread.join(10000);
		}
	}

	private static List<String> tickTwice(IScheduledTickHandler handler)
	{
		uf player = new uf(new abw());
		// Ticking twice shows that the lines are sent on one tick only; a second send would
		// duplicate them in the list.
		handler.tickStart(EnumSet.of(TickType.PLAYER), player);
		handler.tickStart(EnumSet.of(TickType.PLAYER), player);
		return player.chat;
	}

	@Test
	public void newerVersionIsAnnouncedOnceAfterAClientLoad() throws Exception
	{
		versionFile = "0.6.0\n1.7.2\nhttp://downloads.example/pr\nFirst news\nSecond news\n";
		Launcher.main(new String[] {"client", dir.newFolder(".minecraft").getPath()});
		awaitChecks();
		// The client load is expected to register this handler as the first scheduled handler on
		// the client side.
		IScheduledTickHandler handler = TickRegistry.scheduled.get(Side.CLIENT).get(0);
		assertEquals(Arrays.asList("Plunder Rummage version 0.6.0 is available for Minecraft 1.7.2",
				"Download: http://downloads.example/pr", "[Plunder Rummage] First news", "Second news"), tickTwice(handler));
		// Once it has announced, the handler asks for no more tick types.
		assertTrue(handler.ticks().isEmpty());
	}

	@Test
	public void sameVersionSendsOnlyTheMessages() throws Exception
	{
		versionFile = "0.5.0\n1.6.4\nhttp://downloads.example/pr\nNews\n";
		PlunderRummageUpdateCheck handler = new PlunderRummageUpdateCheck();
		awaitChecks();
		assertEquals(Arrays.asList("[Plunder Rummage] News"), tickTwice(handler));
	}

	@Test
	public void unreachableAddressLogsAWarningAndSendsNothing() throws Exception
	{
		// The server stops before the check starts, so the fetch from the address in the property
		// fails.
		server.stop(0);
		final List<LogRecord> records = new ArrayList<LogRecord>();
		PlunderRummageUpdateCheck.log.addHandler(new Handler()
		{
			public void publish(LogRecord record)
			{
				records.add(record);
			}

			public void flush()
			{
			}

			public void close()
			{
			}
		});
		PlunderRummageUpdateCheck handler = new PlunderRummageUpdateCheck();
		awaitChecks();
		assertEquals(Level.WARNING, records.get(0).getLevel());
		assertTrue(tickTwice(handler).isEmpty());
		// After the failed check, the handler still asks for ticks.
		assertFalse(handler.ticks().isEmpty());
	}
}
