/*
 * Wraps a name string as a value: two Identifiers are equal exactly when their strings are equal,
 * and hashCode and toString are the string's own, so equal names collapse to one key in hash maps
 * and sets.
 */
package unnamed;

/**
 * Simple name of a declaration.
 */
public final class Identifier {
    private final String name;

    private Identifier(String name) {
        this.name = name;
    }

    /** The name for an ordinary identifier string. */
    public static Identifier identifier(String name) {
        return new Identifier(name);
    }

    public String asString() {
        return this.name;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof Identifier && this.name.equals(((Identifier) obj).name);
    }

    @Override
    public int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public String toString() {
        return this.name;
    }
}
