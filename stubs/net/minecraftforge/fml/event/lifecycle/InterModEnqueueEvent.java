// Stand-in for Forge's InterModEnqueueEvent: the loading step where mods send messages to each other.
package net.minecraftforge.fml.event.lifecycle;

public class InterModEnqueueEvent
{
}
