package unnamed;

/** Holds the entry metadata it was built with. */
public abstract class MetadataHolder {
    public final EntryMetadata entryMetadata;

    public MetadataHolder(EntryMetadata entryMetadata) {
        this.entryMetadata = entryMetadata;
    }
}
