/*
 * Abstract WeakReference created with a null referent, so WeakReference.get() returns null from
 * the start.
 */
package unnamed;

import java.lang.ref.WeakReference;

public abstract class NullWeakReference extends WeakReference {
    protected NullWeakReference() {
        super(null);
    }
}
