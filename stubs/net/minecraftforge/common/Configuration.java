/*
 * Stand-in for Forge's configuration file: sections of key=value lines in plain text. Reading a
 * key that is missing adds it with its default; save writes every section back.
 */
package net.minecraftforge.common;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

public class Configuration
{
	private final File file;
	private final Map<String, Map<String, String>> sections = new LinkedHashMap<String, Map<String, String>>();

	/**
	 * Forge's Configuration reads its file when it is made; this one reads nothing until load is
	 * called.
	 */
	public Configuration(File file)
	{
		this.file = file;
	}

	/** Reads the file if it exists: a line "name {" opens a section, "}" closes it. */
	public void load()
	{
		if(!this.file.exists())
			return;
		try
		{
			Map<String, String> section = null;
			for(String line : Files.readAllLines(this.file.toPath(), StandardCharsets.UTF_8))
			{
				line = line.trim();
				if(line.endsWith("{"))
					section = section(line.substring(0, line.length() - 1).trim());
				else if(line.equals("}"))
					section = null;
				else if(section != null && line.contains("="))
					section.put(line.substring(0, line.indexOf('=')), line.substring(line.indexOf('=') + 1));
			}
		}
		catch(IOException e)
		{
			throw new RuntimeException("Could not read " + this.file, e);
		}
	}

	public Property get(String category, String key, int defaultValue)
	{
		return get(category, key, String.valueOf(defaultValue));
	}

	public Property get(String category, String key, boolean defaultValue)
	{
		return get(category, key, String.valueOf(defaultValue));
	}

	private Property get(String category, String key, String defaultValue)
	{
		Map<String, String> section = section(category);
		if(!section.containsKey(key))
			section.put(key, defaultValue);
		return new Property(section.get(key), defaultValue);
	}

	private Map<String, String> section(String name)
	{
		if(!this.sections.containsKey(name))
			this.sections.put(name, new LinkedHashMap<String, String>());
		return this.sections.get(name);
	}

	public void save()
	{
		this.file.getAbsoluteFile().getParentFile().mkdirs();
		try(PrintWriter out = new PrintWriter(this.file, "UTF-8"))
		{
			for(Map.Entry<String, Map<String, String>> section : this.sections.entrySet())
			{
				out.println(section.getKey() + " {");
				for(Map.Entry<String, String> entry : section.getValue().entrySet())
					out.println("    " + entry.getKey() + "=" + entry.getValue());
				out.println("}");
				out.println();
			}
		}
		catch(IOException e)
		{
			throw new RuntimeException("Could not write " + this.file, e);
		}
	}
}
