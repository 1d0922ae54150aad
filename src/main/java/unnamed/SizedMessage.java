package unnamed;

/**
 * A message that writes itself to a CodedWriter2 and caches its serialized size; a cached size
 * of -1 means not computed yet.
 */
public interface SizedMessage extends MessageLite {
    int getCachedSize();

    void setCachedSize(int size);

    int getSerializedSize();

    void writeTo(CodedWriter2 output);
}
