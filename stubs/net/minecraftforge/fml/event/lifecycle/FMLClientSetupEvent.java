// Stand-in for Forge's FMLClientSetupEvent: the client setup of the loading.
package net.minecraftforge.fml.event.lifecycle;

public class FMLClientSetupEvent
{
}
