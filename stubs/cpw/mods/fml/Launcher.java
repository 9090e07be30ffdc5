/*
 * Stand-in for FML's loading of the mod, and the start of this project: main(side, gameDir) sets
 * the side and the game directory, creates the sided proxy, sets the mod instance, then calls the
 * mod's pre-initialization and post-initialization handlers.
 */
package cpw.mods.fml;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.relauncher.Side;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import unnamed.atv;

public class Launcher
{
	public static final String MOD_CLASS = "com.teltavel.plunderrummage.PlunderRummage";

	public static void main(String[] args) throws Exception
	{
		if(args.length != 2)
		{
			System.err.println("usage: Launcher client|server <gameDir>");
			System.exit(2);
		}
		Side side = Side.valueOf(args[0].toUpperCase());
		File gameDir = new File(args[1]);
		FMLCommonHandler.instance().setSide(side);
		atv.w().x = gameDir;

		Class<?> modClass = Class.forName(MOD_CLASS);
		Object mod = modClass.newInstance();
		for(Field field : modClass.getDeclaredFields())
		{
			SidedProxy proxy = field.getAnnotation(SidedProxy.class);
			if(proxy != null)
				field.set(null, Class.forName(side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide()).newInstance());
			if(field.isAnnotationPresent(Mod.Instance.class))
				field.set(null, mod);
		}
		String modId = modClass.getAnnotation(Mod.class).modid();
		Object[] events = {new FMLPreInitializationEvent(new File(gameDir, "config/" + modId + ".cfg")), new FMLPostInitializationEvent()};
		for(Object event : events)
		{
			for(Method method : modClass.getDeclaredMethods())
			{
				if(method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == event.getClass())
					method.invoke(mod, event);
			}
		}
	}
}
