package unnamed;

/** The default registry; declares no members of its own. */
public class DefaultRegistryImpl {
}
