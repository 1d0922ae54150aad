package unnamed;

/** The platform adapter used everywhere; declares no members of its own. */
public class DefaultAdapter {
}
