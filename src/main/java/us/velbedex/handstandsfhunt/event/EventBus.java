/*
 * A static publish-subscribe registry. Listeners register under an event class, keyed by that
 * class's simple name, and fireEvent calls, in registration order, every listener stored under the
 * fired event's simple class name. Every method synchronizes on the class, so listeners run while
 * the lock is held.
 */
package us.velbedex.handstandsfhunt.event;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class EventBus {
    public static class Event {}
    public interface EventListener {
        void onEvent(Event event);
    }

    public static HashMap<String, List<EventListener>> listenerMap = new HashMap<String, List<EventListener>>();

    public static synchronized void register(Class clazz, EventListener listener) {
        // Registering the same listener twice adds it twice, so it is then called twice for each
        // event.
        if (listenerMap.get(clazz.getSimpleName()) != null) {
            listenerMap.get(clazz.getSimpleName()).add(listener);
        } else {
            List<EventListener> list = new ArrayList<EventListener>();
            list.add(listener);
            listenerMap.put(clazz.getSimpleName(), list);
        }
    }

    public static synchronized void unregister(Class clazz, EventListener listener) {
        if (listenerMap.get(clazz.getSimpleName()) != null) {
            listenerMap.get(clazz.getSimpleName()).remove(listener);
        }
    }

    /**
     * Drops every listener registered for this class at once.
     */
    public static synchronized void unregister(Class clazz) {
        listenerMap.remove(clazz.getSimpleName());
    }

    public static synchronized void fireEvent(Event event) {
        // Matching is by simple class name only: events of a subclass do not reach listeners
        // registered for the superclass, and classes with the same simple name share one list.
        if (listenerMap.containsKey(event.getClass().getSimpleName())) {
            for (EventListener listener : listenerMap.get(event.getClass().getSimpleName())) {
                listener.onEvent(event);
            }
        }
    }
}
