package unnamed;

/** Metadata found for a class name; declares no members of its own. */
public class ClassMetadata {
}
