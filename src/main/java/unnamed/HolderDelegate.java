package unnamed;

/** Delegate a view holder may be given; declares no members of its own. */
public class HolderDelegate {
}
