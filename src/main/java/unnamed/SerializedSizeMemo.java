package unnamed;

/** A message that caches its serialized size; -1 means not computed yet. */
public interface SerializedSizeMemo extends MessageLite {
    int getMemoizedSerializedSize();

    void setMemoizedSerializedSize(int size);
}
