package unnamed;

/** Common supertype of results; declares no members of its own. */
public abstract class EG0 {
}
