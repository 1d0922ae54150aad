package unnamed;

/** Key-value preferences of a preferences DataStore: the value stored under a key, or null. */
public abstract class PreferencesBase {
    public abstract Object get(PreferenceKey key);
}
