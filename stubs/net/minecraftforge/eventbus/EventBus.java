// Forge stand-in.
package net.minecraftforge.eventbus;

import java.lang.reflect.*;
import java.util.*;
import java.util.function.*;

import net.minecraftforge.eventbus.api.*;

public class EventBus implements IEventBus {
    private record Listener(EventPriority priority, Class<?> eventType, Consumer<Object> consumer) {}

    private final List<Listener> listeners = new ArrayList<>();

    @Override
    public void register(Object target) {
        for (Method method : ((Class<?>) target).getMethods()) {
            SubscribeEvent subscribe = method.getAnnotation(SubscribeEvent.class);
            if (subscribe == null) continue;
            listeners.add(new Listener(subscribe.priority(), method.getParameterTypes()[0], event -> {
                try {
                    method.invoke(null, event);
                } catch (ReflectiveOperationException e) {
                    throw e.getCause() instanceof RuntimeException cause ? cause : new IllegalStateException(e);
                }
            }));
        }
    }

    /**
     * Ignores receiveCancelled, which in Forge lets a listener get cancelled events.
     */
    @Override
    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(EventPriority priority, boolean receiveCancelled, Class<T> eventType, Consumer<T> consumer) {
        listeners.add(new Listener(priority, eventType, (Consumer<Object>) (Consumer<?>) consumer));
    }

    /**
     * Always returns false, where Forge returns whether the event was cancelled.
     */
    @Override
    public boolean post(Event event) {
        listeners.stream().filter(listener -> listener.eventType.isInstance(event)).sorted(Comparator.comparing(Listener::priority)).toList()
                .forEach(listener -> listener.consumer.accept(event));
        return false;
    }
}
