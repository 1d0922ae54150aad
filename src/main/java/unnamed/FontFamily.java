package unnamed;

/** A font family; declares no members of its own. */
public class FontFamily {
}
