package unnamed;

/** Identifies a dependency by its class; equal keys name the same class. */
public final class DependencyKey {
    public final Class type;

    public DependencyKey(Class type) {
        this.type = type;
    }

    public static DependencyKey of(Class type) {
        return new DependencyKey(type);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DependencyKey && this.type.equals(((DependencyKey) other).type);
    }

    @Override
    public int hashCode() {
        return this.type.hashCode();
    }

    @Override
    public String toString() {
        return this.type.getName();
    }
}
