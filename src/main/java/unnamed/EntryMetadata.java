package unnamed;

/** Metadata of an entry, held by a MetadataHolder. */
public interface EntryMetadata {
}
