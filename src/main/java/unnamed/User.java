package unnamed;

/** A signed-in user; declares no members of its own. */
public abstract class User {
}
