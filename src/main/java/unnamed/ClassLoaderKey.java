/*
 * Wraps a class loader as a map key without keeping it alive. Equality compares the referents by
 * identity, and the hash is the identity hash taken at construction, so the hash does not change
 * after the loader is collected.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class ClassLoaderKey {
    public final WeakReference reference;
    public final int hash;

    public ClassLoaderKey(ClassLoader classLoader) {
        this.reference = new WeakReference(classLoader);
        // The identity hash matches the identity comparison in equals, so keys for the same loader
        // land in the same bucket.
        this.hash = System.identityHashCode(classLoader);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof ClassLoaderKey) && this.reference.get() == ((ClassLoaderKey) obj).reference.get();
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final String toString() {
        ClassLoader classLoader = (ClassLoader) this.reference.get();
        String obj = classLoader == null ? null : classLoader.toString();
        return obj == null ? "<null>" : obj;
    }
}
