package unnamed;

/** A data block with a tagged header; the block's data is written by a FieldWriter. */
public abstract class MessageBlock implements Writable {
    public abstract TaggedHeader getHeader();
}
