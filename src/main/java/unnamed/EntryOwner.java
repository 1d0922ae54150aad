package unnamed;

/** Owner of a prioritized entry; declares no members of its own. */
public class EntryOwner {
}
