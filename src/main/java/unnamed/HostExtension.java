package unnamed;

/** Extra role a page host takes on; declares no members of its own. */
public interface HostExtension {
}
