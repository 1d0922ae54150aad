package unnamed;

/** Key of a prioritized entry; declares no members of its own. */
public class EntryKey {
}
