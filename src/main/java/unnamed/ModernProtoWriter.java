package unnamed;

/** Writer used from API level 26 on; it writes through the store that created it. */
public class ModernProtoWriter {
    public final CacheStore owner;

    public ModernProtoWriter(CacheStore owner) {
        this.owner = owner;
    }
}
