package unnamed;

/** A value that a FieldWriter can write to a TLV stream. */
public interface Writable {
}
