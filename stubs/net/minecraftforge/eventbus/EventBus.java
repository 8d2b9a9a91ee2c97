// Stand-in for Forge's event bus: hands each posted event to the listeners that take it.
package net.minecraftforge.eventbus;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus
{
	private final ArrayList<Consumer<Object>> listeners = new ArrayList<Consumer<Object>>();

	public void register(Object target)
	{
		boolean statics = target instanceof Class;
		for(Method method : (statics ? (Class<?>)target : target.getClass()).getMethods())
		{
			if(method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == statics)
			{
				Class<?> type = method.getParameterTypes()[0];
				listeners.add(event ->
				{
					if(type.isInstance(event))
					{
						try
						{
							method.invoke(target, event);
						}
						catch(ReflectiveOperationException e)
						{
							throw new RuntimeException(e.getCause());
						}
					}
				});
			}
		}
	}
	@SuppressWarnings("unchecked")
	public <T> void addListener(Consumer<T> consumer)
	{
		// Types are filtered by catching ClassCastException, which also swallows one thrown inside
		// the listener; Forge resolves the event type first.
		listeners.add(event ->
		{
			try
			{
				((Consumer<Object>)consumer).accept(event);
			}
			catch(ClassCastException e)
			{
			}
		});
	}
	public void post(Object event)
	{
		for(int i = 0; i < listeners.size(); i++)
		{
			listeners.get(i).accept(event);
		}
	}
}
