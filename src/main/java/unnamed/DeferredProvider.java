package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A provider whose value is set later: listeners added before that are told when it is set, those
 * added after are told at once.
 */
public final class DeferredProvider implements ListenableProvider {
    private final List<ChangeListener> pending = new ArrayList<>();
    private volatile Object value;

    @Override
    public Object get() {
        return this.value;
    }

    public void addListener(ChangeListener listener) {
        synchronized (this) {
            if (this.value == null) {
                this.pending.add(listener);
                return;
            }
        }
        listener.onAvailable(this);
    }

    /** Makes value available and tells every waiting listener. */
    public void set(Object value) {
        List<ChangeListener> waiting;
        synchronized (this) {
            this.value = value;
            waiting = new ArrayList<>(this.pending);
            this.pending.clear();
        }
        for (ChangeListener listener : waiting) {
            listener.onAvailable(this);
        }
    }
}
