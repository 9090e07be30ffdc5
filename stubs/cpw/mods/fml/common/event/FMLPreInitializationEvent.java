/*
 * Stand-in for FML's pre-initialization event: carries the mod's suggested configuration file.
 */
package cpw.mods.fml.common.event;

import java.io.File;

public class FMLPreInitializationEvent
{
	private final File configFile;

	public FMLPreInitializationEvent(File configFile)
	{
		this.configFile = configFile;
	}

	public File getSuggestedConfigurationFile()
	{
		return this.configFile;
	}
}
