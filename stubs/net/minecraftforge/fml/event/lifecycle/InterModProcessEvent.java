// Stand-in for Forge's InterModProcessEvent: the loading step where mods read the messages sent to them.
package net.minecraftforge.fml.event.lifecycle;

public class InterModProcessEvent
{
}
