package unnamed;

/** Platform adapter chosen by SDK level; declares no members of its own. */
public abstract class VersionAdapter {
}
