package unnamed;

/** Platform behaviour that differs by SDK level; PlatformSelector picks the implementation. */
public interface VersionAdapter {
}
