package unnamed;

/** Metadata found for a field name; declares no members of its own. */
public class FieldMetadata {
}
