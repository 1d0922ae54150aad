package unnamed;

/** VersionAdapter for SDK levels below 34. */
public final class LegacyAdapter implements VersionAdapter {
}
