package unnamed;

/** Type of a typed descriptor; declares no members of its own. */
public class YY {
}
