/*
 * One Kotlin two-argument lambda class serves five setters on a PropertyHost, chosen by the int
 * given at construction. Each static instance fixes one selector: 0 sets the observer, 1 the
 * listener, 2 adds an event, 3 adds an action, 4 sets the callback. The receiver is cast to
 * PropertyHolder in every branch, and both arguments are null-checked first. Each call returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PropertySetter extends Lambda implements Function2 {
    /**
     * Selects which branch invoke runs; it is not the lambda's parameter count, which is always 2.
     */
    public final int arity;
    public static final PropertySetter observerSetter = new PropertySetter(0);
    public static final PropertySetter listenerSetter = new PropertySetter(1);
    public static final PropertySetter eventSetter = new PropertySetter(2);
    public static final PropertySetter actionSetter = new PropertySetter(3);
    public static final PropertySetter callbackSetter = new PropertySetter(4);

    public PropertySetter(int arity) {
        // Kotlin Lambda arity: invoke takes exactly two arguments, receiver and value.
        super(2);
        this.arity = arity;
    }

    @Override
    public final Object invoke(Object receiver, Object it) {
        Object unit = Unit.INSTANCE;
        switch(this.arity) {
            case 0: {
                PropertyHost host = (PropertyHost)receiver;
                Observer observer = (Observer)it;
                Intrinsics.checkNotNullParameter(host, "$this$null");
                Intrinsics.checkNotNullParameter(observer, "it");
                PropertyHolder holder = (PropertyHolder)host;
                // Observers are compared with equals via areEqual, so an equal but distinct
                // observer changes nothing and triggers no notifications.
                if (!Intrinsics.areEqual(holder.observer, observer)) {
                    holder.observer = observer;
                    // Notify the holder itself first, then refresh the parent if there is one, and
                    // only then invalidate the holder.
                    holder.notifyChanged();
                    PropertyHolder parent = holder.getParent();
                    if (parent != null) {
                        parent.refresh();
                    }
                    holder.invalidate();
                }

                return unit;
            }
            case 1: {
                PropertyHost host = (PropertyHost)receiver;
                NodeListener listener = (NodeListener)it;
                Intrinsics.checkNotNullParameter(host, "$this$null");
                Intrinsics.checkNotNullParameter(listener, "it");
                PropertyHolder holder = (PropertyHolder)host;
                // Listeners are compared by reference here, unlike the equals check used for
                // observers.
                if (holder.listener != listener) {
                    holder.listener = listener;
                    holder.notifyChanged();
                    PropertyHolder parent = holder.getParent();
                    if (parent != null) {
                        parent.refresh();
                    }
                    holder.invalidate();
                }

                return unit;
            }
            case 2: {
                PropertyHost host = (PropertyHost)receiver;
                NodeEvent event = (NodeEvent)it;
                Intrinsics.checkNotNullParameter(host, "$this$null");
                Intrinsics.checkNotNullParameter(event, "it");
                ((PropertyHolder)host).addEvent(event);
                return unit;
            }
            case 3: {
                PropertyHost host = (PropertyHost)receiver;
                NodeAction action = (NodeAction)it;
                Intrinsics.checkNotNullParameter(host, "$this$null");
                Intrinsics.checkNotNullParameter(action, "it");
                ((PropertyHolder)host).addAction(action);
                return unit;
            }
            // Handles selector 4 and any other value outside 0 to 3.
            default: {
                PropertyHost host = (PropertyHost)receiver;
                NodeCallback callback = (NodeCallback)it;
                Intrinsics.checkNotNullParameter(host, "$this$null");
                Intrinsics.checkNotNullParameter(callback, "it");
                ((PropertyHolder)host).callback = callback;
                return unit;
            }
        }
    }
}
