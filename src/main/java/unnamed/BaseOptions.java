package unnamed;

/** Common supertype of option sets; declares no members of its own. */
public abstract class BaseOptions {
}
