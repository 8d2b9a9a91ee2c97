// Stand-in for Forge's RegistryEvent: the registering of a kind of game object.
package net.minecraftforge.event;

public class RegistryEvent
{
	public static class Register<T> extends RegistryEvent
	{
	}
}
