package unnamed;

/** Common supertype of tutorial listeners; declares no members of its own. */
public interface BaseListener {
}
