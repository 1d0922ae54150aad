package unnamed;

/** Registry that holds nothing; declares no members of its own. */
public class EmptyRegistryImpl {
}
