package unnamed;

/**
 * Base of the nano-style messages: a message writes its fields with writeTo and reports their
 * encoded size. The base declares no fields, so it writes nothing; subclasses add theirs.
 */
public abstract class MessageBase {
    public int cachedSize = -1;

    /** Writes the fields to output. */
    public void writeTo(CodedWriter output) throws WriteException {
    }

    /** Encoded size of the declared fields. */
    protected int computeSerializedSize() {
        return 0;
    }

    /** Computes, caches and returns the encoded size. */
    public int getSerializedSize() {
        cachedSize = computeSerializedSize();
        return cachedSize;
    }
}
