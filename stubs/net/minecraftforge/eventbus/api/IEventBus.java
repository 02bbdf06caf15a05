// Stand-in of the host (Forge 1.20.1): an event bus; an interface in Forge, one plain class here.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class IEventBus {
    private final List<Object> listeners = new ArrayList<>();
    public void register(Object listener) { listeners.add(listener); }

    /** Calls every @SubscribeEvent method of the registered objects that takes this event. */
    public boolean post(Event event) {
        for (Object listener : listeners) {
            for (Method method : listener.getClass().getMethods()) {
                if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterTypes()[0].isInstance(event)) {
                    try {
                        method.invoke(listener, event);
                    } catch (IllegalAccessException | InvocationTargetException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }

        // Always false; Forge returns whether a listener cancelled the event.
        return false;
    }
}
