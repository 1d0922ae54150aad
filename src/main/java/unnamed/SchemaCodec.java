package unnamed;

import java.io.IOException;

/** The schema of a message class, as SchemaRegistry makes and keeps it: the operations that the message builders run on instances. */
public interface SchemaCodec {
    /** Merges the set fields of source into target. */
    void merge(Object target, Object source);

    /** Merges the wire-format message in bytes[offset, end) into message. */
    void mergeBytes(Object message, byte[] bytes, int offset, int end, ParseRegisters registers) throws IOException;

    /** Freezes the message's repeated fields (and those of the messages it holds). */
    void makeImmutable(Object message);

    /** Whether every message the message holds is initialized. */
    boolean isInitialized(Object message);
}
