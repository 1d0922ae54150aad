/*
 * Lazily computed value cached behind a SoftReference: invoke returns the cached value while the
 * garbage collector keeps it and reruns the initializer once it is cleared. A null result is
 * cached as the NULL_VALUE sentinel, so a null value is not recomputed on every call.
 */
package unnamed;

import java.lang.ref.SoftReference;

import kotlin.jvm.functions.Function0;

public final class LazySoftValue implements Function0 {
    public static final IndexedLambda NULL_VALUE = new IndexedLambda(27);
    public final Function0 initializer;
    public volatile SoftReference softValue = null;

    public LazySoftValue(Object obj, Function0 function0) {
        if (function0 == null) {
            throw new IllegalArgumentException("Argument for @NotNull parameter 'initializer' of kotlin/reflect/jvm/internal/ReflectProperties$LazySoftVal.<init> must not be null");
        }
        this.initializer = function0;
        // A non-null seed fills the cache, so the initializer first runs only after that seed has
        // been collected.
        if (obj != null) {
            this.softValue = new SoftReference(obj);
        }
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        SoftReference softReference = this.softValue;
        Object nullValue = NULL_VALUE;
        if (softReference != null) {
            Object obj = softReference.get();
            if (obj != null) {
                if (obj == nullValue) {
                    return null;
                }
                return obj;
            }
        }
        // There is no lock, so callers that miss the cache at the same time may each run the
        // initializer; the last SoftReference written is the one kept.
        Object invoke = this.initializer.invoke();
        if (invoke != null) {
            nullValue = invoke;
        }
        this.softValue = new SoftReference(nullValue);
        return invoke;
    }
}
