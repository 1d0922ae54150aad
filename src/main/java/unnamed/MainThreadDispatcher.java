/*
 * Runs tasks inline or posts them to a handler, and also acts as a config and listener source.
 * dispatch() runs a task inline only when no dispatch is under way and err is false, and otherwise
 * sends it as message 1. buildConfig() reads dispatching as a thick or thin switch and handler as
 * the owner. What handler holds depends on the constructor.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadDispatcher implements ConfigProvider, ListStore {
    public boolean dispatching;

    /**
     * The no-arg constructor puts a main-looper Handler here; dispatch() casts it to Handler, and
     * buildConfig() and applyTo() use other casts.
     */
    public Object handler;

    @Override
    public final LogConfigHolder buildConfig() {
        boolean thick = dispatching;
        ConfigOwner owner = (ConfigOwner) handler;
        ConfigBuilder builder = new ConfigBuilder();
        builder.type = thick ? ConfigType.TYPE_THICK : ConfigType.TYPE_THIN;
        LogOutputBuffer buffer = new LogOutputBuffer(19, 0);
        buffer.handler = owner;
        builder.entry = new ConfigEntry(buffer);
        return new LogConfigHolder(builder, 0);
    }

    public MainThreadDispatcher() {
        handler = new Handler(Looper.getMainLooper(), new MainCallback(0));
    }

    public final synchronized void dispatch(DispatchTask task, boolean err) {
        if (dispatching || err) {
            // Nested or forced calls are posted to the main thread instead of running inline.
            ((Handler) handler).obtainMessage(1, task).sendToTarget();
        } else {
            // The flag is raised around run(); because the monitor is reentrant, a dispatch from
            // inside the task on this thread is posted instead of nesting.
            dispatching = true;
            task.run();
            dispatching = false;
        }
    }

    @Override
    public final void applyTo(EventTargetListener listener) {
        listener.onEvent((EventTarget) handler, dispatching);
    }

    public MainThreadDispatcher(Object handler, boolean z) {
        this.handler = handler;
        dispatching = z;
    }

    /**
     * Leaves handler null and dispatching false.
     */
    public MainThreadDispatcher(int i) {}
}
