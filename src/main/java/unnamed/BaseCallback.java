package unnamed;

/** Common supertype of capture callbacks; declares no members of its own. */
public interface BaseCallback {
}
