package unnamed;

/** Writer used below API level 26; it writes through the store that created it. */
public class LegacyProtoWriter {
    public final CacheStore owner;

    public LegacyProtoWriter(CacheStore owner) {
        this.owner = owner;
    }
}
