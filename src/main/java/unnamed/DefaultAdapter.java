package unnamed;

/** The adapter used whatever the SDK level, kept by PlatformSelector. */
public final class DefaultAdapter {
}
