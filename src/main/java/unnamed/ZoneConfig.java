package unnamed;

/** Configuration that zones share. */
public final class ZoneConfig {
}
