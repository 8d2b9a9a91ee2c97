// Stand-in for Forge's FMLCommonSetupEvent: the common setup of the loading.
package net.minecraftforge.fml.event.lifecycle;

public class FMLCommonSetupEvent
{
}
