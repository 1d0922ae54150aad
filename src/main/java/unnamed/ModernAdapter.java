package unnamed;

/** VersionAdapter for SDK level 34 and above. */
public final class ModernAdapter implements VersionAdapter {
}
