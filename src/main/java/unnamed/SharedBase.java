package unnamed;

/** Common supertype of shared singletons; declares no members of its own. */
public abstract class SharedBase {
}
