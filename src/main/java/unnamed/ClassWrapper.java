/*
 * Attaches a Class to entry metadata; the metadata goes to MetadataHolder and the class is kept in
 * the final field type.
 */
package unnamed;

public final class ClassWrapper extends MetadataHolder implements TypeHolder {
    public final Class type;

    public ClassWrapper(EntryMetadata entryMetadata, Class type) {
        super(entryMetadata);
        this.type = type;
    }
}
