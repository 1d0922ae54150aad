package unnamed;

/** An item a Matcher2 compares; declares no members of its own. */
public class MatchItem {
}
