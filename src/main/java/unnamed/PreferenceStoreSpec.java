package unnamed;

/** A preferences data store as declared: its name (the file is name.preferences_pb under datastore/). */
public final class PreferenceStoreSpec {
    public final String name;

    public PreferenceStoreSpec(String name) {
        this.name = name;
    }
}
