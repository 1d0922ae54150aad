package unnamed;

/** Common supertype of detection listeners; declares no members of its own. */
public interface ListenerBase {
}
