/*
 * Computes the encoded byte size of each protocol buffer field type and declares the write
 * operations that concrete subclasses implement. Every size has two parts: a tag varint holding
 * the field number shifted left by three, and a body that is fixed width, a varint, or a length
 * prefix followed by the bytes. Writers must emit exactly these counts so that precomputed lengths
 * stay valid. Strings with unpaired surrogates are measured and written with the platform UTF-8
 * encoder, so both paths agree on their length.
 */
package unnamed;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;
import kotlin.text.Charsets;

/**
 * Writer of the protocol buffer wire format, with the encoded sizes of each field type.
 */
public abstract class ByteSink extends ByteSink2 {
    public static final Logger LOGGER = Logger.getLogger(ByteSink.class.getName());
    /**
     * Evaluated once when the class loads and not recomputed afterwards.
     */
    public static final boolean IS_UNSAFE_ENABLED = UnsafeUtil.hasUnsafeArrayOperations();

    public CodedOutputWriter output;

    public static int computeBoolSize(int fieldNumber) {
        return computeTagSize(fieldNumber) + 1;
    }

    public static int computeBytesSize(int fieldNumber, ByteStringLike value) {
        return computeTagSize(fieldNumber) + computeBytesSizeNoTag(value);
    }

    /**
     * Length prefix plus the bytes themselves.
     */
    public static int computeBytesSizeNoTag(ByteStringLike value) {
        int size = value.size();
        // Example: a 300-byte value needs a 2-byte length prefix, so it takes 302 bytes in all.
        return computeUInt32SizeNoTag(size) + size;
    }

    public static int computeDoubleSize(int fieldNumber) {
        return computeTagSize(fieldNumber) + 8;
    }

    public static int computeEnumSize(int fieldNumber, int value) {
        return computeTagSize(fieldNumber) + computeInt32SizeNoTag(value);
    }

    public static int computeFixed32Size(int fieldNumber) {
        return computeTagSize(fieldNumber) + 4;
    }

    public static int computeFixed64Size(int fieldNumber) {
        return computeTagSize(fieldNumber) + 8;
    }

    public static int computeFloatSize(int fieldNumber) {
        return computeTagSize(fieldNumber) + 4;
    }

    /**
     * A start and an end tag around the encoded message.
     */
    public static int computeGroupSize(int fieldNumber, MessageSchema2 value, SchemaWriter schema) {
        // Example: field 1 holding a message with a 5-byte body takes 1 + 1 + 5 = 7 bytes.
        return computeTagSize(fieldNumber) * 2 + value.serializedSize(schema);
    }

    public static int computeInt32Size(int fieldNumber, int value) {
        return computeTagSize(fieldNumber) + computeInt32SizeNoTag(value);
    }

    /**
     * Negative values are sign-extended to ten bytes.
     */
    public static int computeInt32SizeNoTag(int value) {
        if (value >= 0) {
            return computeUInt32SizeNoTag(value);
        }
        return 10;
    }

    public static int computeInt64Size(int fieldNumber, long value) {
        return computeTagSize(fieldNumber) + computeUInt64SizeNoTag(value);
    }

    public static int computeSFixed32Size(int fieldNumber) {
        return computeTagSize(fieldNumber) + 4;
    }

    public static int computeSFixed64Size(int fieldNumber) {
        return computeTagSize(fieldNumber) + 8;
    }

    /**
     * ZigZag-encoded 32-bit value.
     */
    public static int computeSInt32Size(int fieldNumber, int value) {
        // ZigZag maps -1 to 1 and 1 to 2, so small values of either sign stay short; the
        // arithmetic shift spreads the sign bit over all 32 bits before the XOR.
        return computeTagSize(fieldNumber) + computeUInt32SizeNoTag(value >> 31 ^ value << 1);
    }

    /**
     * ZigZag-encoded 64-bit value.
     */
    public static int computeSInt64Size(int fieldNumber, long value) {
        // Same mapping on 64 bits; for example -2 becomes 3, which takes one byte.
        return computeTagSize(fieldNumber) + computeUInt64SizeNoTag(value >> 63 ^ value << 1);
    }

    public static int computeStringSize(int fieldNumber, String value) {
        return computeTagSize(fieldNumber) + computeStringSizeNoTag(value);
    }

    /**
     * Ill-formed UTF-16 is measured by the bytes the platform encoder produces.
     */
    public static int computeStringSizeNoTag(String value) {
        int length;
        try {
            length = Utf8.encodedLength(value);
        } catch (UnpairedSurrogateException e) {
            // Falls back to the same byte count that writeIllFormedString writes, so the
            // precomputed length matches the output.
            length = value.getBytes(Charsets.UTF_8).length;
        }
        return computeUInt32SizeNoTag(length) + length;
    }

    public static int computeTagSize(int fieldNumber) {
        // The low three bits are reserved for the wire type and are zero here, so only the field
        // number affects the size: field 15 gives 120, one byte, while field 16 gives 128, two
        // bytes.
        return computeUInt32SizeNoTag(fieldNumber << 3);
    }

    public static int computeUInt32Size(int fieldNumber, int value) {
        return computeTagSize(fieldNumber) + computeUInt32SizeNoTag(value);
    }

    /**
     * Number of bytes of the value as an unsigned varint.
     */
    public static int computeUInt32SizeNoTag(int value) {
        // Each test checks whether any bit above the next 7-bit group is set. Example: 300 has
        // bits above 7 but none above 14, so it takes 2 bytes; any negative int has bit 31 set and
        // takes 5.
        if ((value & (0xffffffff << 7)) == 0) {
            return 1;
        }
        if ((value & (0xffffffff << 14)) == 0) {
            return 2;
        }
        if ((value & (0xffffffff << 21)) == 0) {
            return 3;
        }
        if ((value & (0xffffffff << 28)) == 0) {
            return 4;
        }
        return 5;
    }

    public static int computeUInt64Size(int fieldNumber, long value) {
        return computeTagSize(fieldNumber) + computeUInt64SizeNoTag(value);
    }

    /**
     * Number of bytes of the value as an unsigned varint.
     */
    public static int computeUInt64SizeNoTag(long value) {
        if ((value & (~0L << 7)) == 0L) {
            return 1;
        }
        // A negative long uses all 64 bits and needs the maximum of ten 7-bit groups.
        if (value < 0L) {
            return 10;
        }
        // Starts at two bytes and narrows the count in halves: more than 35 bits adds four and
        // drops 28 bits, more than 21 adds two and drops 14, and more than 14 adds one. Example:
        // 2^35 sets n to 6, shifts to 2^7, fails the last two tests and gives 6 bytes for its 36
        // bits.
        int n = 2;
        if ((value & (~0L << 35)) != 0L) {
            n += 4;
            value >>>= 28;
        }
        if ((value & (~0L << 21)) != 0L) {
            n += 2;
            value >>>= 14;
        }
        if ((value & (~0L << 14)) != 0L) {
            n += 1;
        }
        return n;
    }

    /**
     * Writes a string that could not be encoded as UTF-8 by using the platform encoder instead.
     */
    public final void writeIllFormedString(String value, UnpairedSurrogateException cause) {
        try {
            LOGGER.log(Level.WARNING, "Converting ill-formed UTF-16. Your Protocol Buffer will not round trip correctly!", cause);
            byte[] bytes = value.getBytes(Charsets.UTF_8);
            try {
                // The length prefix goes out before the bytes and equals the count that
                // computeStringSizeNoTag returns on its fallback path.
                writeUInt32NoTag(bytes.length);
                write(0, bytes.length, bytes);
            } catch (IndexOutOfBoundsException e) {
                // An index error raised while writing is reported as OutOfSpaceException with the
                // original error as its cause.
                throw new OutOfSpaceException(e);
            } catch (OutOfSpaceException e) {
                throw e;
            }
        } catch (Throwable thrown) {
            // Any other failure, including a checked IOException, propagates unchanged through
            // sneakyThrow even though this method declares no exceptions.
            throw sneakyThrow(thrown);
        }
    }

    public abstract void writeBool(int fieldNumber, boolean value) throws IOException;

    public abstract void writeByteArray(int fieldNumber, byte[] value) throws IOException;

    public abstract void writeBytes(int fieldNumber, ByteStringLike value) throws IOException;

    public abstract void writeBytesNoTag(ByteStringLike value) throws IOException;

    public abstract void writeFixed32(int fieldNumber, int value) throws IOException;

    public abstract void writeFixed32NoTag(int value) throws IOException;

    public abstract void writeFixed64(int fieldNumber, long value) throws IOException;

    public abstract void writeFixed64NoTag(long value) throws IOException;

    public abstract void writeInt32(int fieldNumber, int value) throws IOException;

    public abstract void writeInt32NoTag(int value) throws IOException;

    public abstract void writeMessage(int fieldNumber, MessageSchema2 value, SchemaWriter schema) throws IOException;

    public abstract void writeMessageNoTag(MessageSchema2 value) throws IOException;

    public abstract void writeString(int fieldNumber, String value) throws IOException;

    public abstract void writeStringNoTag(String value) throws IOException;

    public abstract void writeTag(int fieldNumber, int wireType) throws IOException;

    public abstract void writeUInt32(int fieldNumber, int value) throws IOException;

    public abstract void writeUInt32NoTag(int value) throws IOException;

    public abstract void writeUInt64(int fieldNumber, long value) throws IOException;

    public abstract void writeUInt64NoTag(long value) throws IOException;

    public abstract void writeRawByte(byte value) throws IOException;

    /**
     * Rethrows a checked exception without declaring it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes this cast unchecked, so the original throwable is thrown as it is; the
        // declared return type only lets callers write throw sneakyThrow(...), and the method
        // never returns normally.
        throw (T) thrown;
    }
}
