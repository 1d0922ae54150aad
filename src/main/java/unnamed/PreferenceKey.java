/*
 * Keys that compare and hash by their name alone, so that a stored value can be found again by
 * name.
 */
package unnamed;

/** Key of a preference value, identified by its name. */
public final class PreferenceKey {
    public final String name;

    public PreferenceKey(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        // Keys with equal names are equal whatever their instance; a null name here would throw.
        return other instanceof PreferenceKey && this.name.equals(((PreferenceKey) other).name);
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
