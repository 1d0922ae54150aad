package unnamed;

/** A font weight; declares no members of its own. */
public class FontWeight {
}
