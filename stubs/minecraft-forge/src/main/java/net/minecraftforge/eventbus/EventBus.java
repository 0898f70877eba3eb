// Stand-in for Forge's EventBus: listeners from @SubscribeEvent methods and addListener, called in order on post.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
    /** type is null for a lambda listener, whose event type shows only when its cast fails. */
    private record Listener(Class<?> type, Consumer<Event> call) {
    }

    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    @Override
    public void register(Object target) {
        boolean statics = target instanceof Class<?>;
        Class<?> cls = statics ? (Class<?>) target : target.getClass();
        for (Method m : cls.getMethods()) {
            if (!m.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(m.getModifiers()) != statics) continue;
            Object owner = statics ? null : target;
            // The first parameter is taken as the event type without a check, while Forge rejects
            // a method that does not take exactly one event.
            listeners.add(new Listener(m.getParameterTypes()[0], event -> invoke(m, owner, event)));
        }
    }

    private static void invoke(Method m, Object owner, Event event) {
        try {
            m.invoke(owner, event);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof RuntimeException r) throw r;
            if (e.getCause() instanceof Error r) throw r;
            throw new RuntimeException(e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(Consumer<T> consumer) {
        listeners.add(new Listener(null, (Consumer<Event>) consumer));
    }

    @Override
    public boolean post(Event event) {
        // Every listener runs even after one cancels the event, while Forge skips the rest unless
        // a listener asks to receive canceled events.
        for (Listener l : listeners) {
            if (l.type() != null) {
                if (l.type().isInstance(event)) l.call().accept(event);
                continue;
            }
            try {
                l.call().accept(event);
            } catch (ClassCastException e) {
                // thrown by the lambda's own (hidden) cast: the listener takes another event type
                StackTraceElement top = e.getStackTrace().length > 0 ? e.getStackTrace()[0] : null;
                if (top == null || !(top.getClassName().equals(EventBus.class.getName()) || top.getClassName().contains("$$Lambda"))) throw e;
            }
        }
        return event.isCanceled();
    }
}
