/*
 * Finds the methods declared in an observer class that carry OnLifecycleEvent, checks each one's
 * parameter list and groups them by event in handlers. invokeCallbacks then calls one event's list
 * on an observer instance. The constructor's check is what makes the argument count picked at call
 * time correct.
 */
package unnamed;

import androidx.lifecycle.OnLifecycleEvent;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The methods of an observer class annotated with the lifecycle event they take, by event. A
 * method takes no argument, the lifecycle host, or (for ON_ANY) the host and the event.
 */
public final class ReflectiveRegistry {
    /**
     * Filled only by the constructor. An event with no handlers has no key, so get returns null,
     * which invokeCallbacks treats as nothing to call.
     */
    public final HashMap<LifecycleEvent, List<Method>> handlers = new HashMap<>();

    public ReflectiveRegistry(Class<?> observerClass) {
        for (Method method : observerClass.getDeclaredMethods()) {
            OnLifecycleEvent annotation = method.getAnnotation(OnLifecycleEvent.class);
            if (annotation == null) {
                continue;
            }
            // The annotation's event is matched to LifecycleEvent by constant name, and
            // Enum.valueOf throws if no constant has that name.
            LifecycleEvent event = LifecycleEvent.valueOf(annotation.value().name());
            Class<?>[] parameters = method.getParameterTypes();
            // Allows at most two parameters, and the first must be a type that LifecycleHost can
            // be assigned to. A second parameter is allowed only for ON_ANY and must be exactly
            // LifecycleEvent, so (LifecycleHost, LifecycleEvent) under ON_START is rejected.
            if (parameters.length > 2 || (parameters.length > 0 && !parameters[0].isAssignableFrom(LifecycleHost.class))
                    || (parameters.length == 2 && (event != LifecycleEvent.ON_ANY || parameters[1] != LifecycleEvent.class))) {
                throw new IllegalArgumentException("invalid parameters of lifecycle method " + method.getName());
            }
            // Lets private handlers be invoked later.
            method.setAccessible(true);
            List<Method> methods = handlers.get(event);
            if (methods == null) {
                methods = new ArrayList<>();
                handlers.put(event, methods);
            }
            methods.add(method);
        }
    }

    /** Calls each handler on target, with as many of source and event as it takes. */
    public static void invokeCallbacks(List handlers, LifecycleHost source, LifecycleEvent event, Object target) {
        if (handlers == null) {
            return;
        }
        // Walks from the last handler to the first, so handlers added later run earlier.
        for (int i = handlers.size() - 1; i >= 0; i--) {
            Method method = (Method) handlers.get(i);
            try {
                switch (method.getParameterTypes().length) {
                    case 0:
                        method.invoke(target);
                        break;
                    case 1:
                        method.invoke(target, source);
                        break;
                    default:
                        method.invoke(target, source, event);
                        break;
                }
            } catch (InvocationTargetException e) {
                // Passes on the handler's own exception as the cause rather than the reflection
                // wrapper.
                throw new RuntimeException("Failed to call observer method", e.getCause());
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
