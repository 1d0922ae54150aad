package unnamed;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function1;

/** A function that computes its value for each key once and keeps it (null values too). */
public final class MemoizedLookup implements Function1 {
    /** The value per key, MemoState.NULL for a computed null, MemoState.COMPUTING while it is computed. */
    public final ConcurrentHashMap values = new ConcurrentHashMap();
    private final Function1 compute;

    public MemoizedLookup(Function1 compute) {
        this.compute = compute;
    }

    @Override
    public Object invoke(Object key) {
        Object value = this.values.get(key);
        if (value != null && value != MemoState.COMPUTING) {
            return value == MemoState.NULL ? null : value;
        }
        synchronized (this) {
            value = this.values.get(key);
            if (value == MemoState.COMPUTING) {
                throw new IllegalStateException("Recursion detected on input: " + key);
            }
            if (value != null) {
                return value == MemoState.NULL ? null : value;
            }
            this.values.put(key, MemoState.COMPUTING);
            try {
                Object result = this.compute.invoke(key);
                this.values.put(key, result == null ? MemoState.NULL : result);
                return result;
            } catch (RuntimeException e) {
                this.values.remove(key);
                throw e;
            }
        }
    }
}
