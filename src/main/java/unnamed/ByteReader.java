package unnamed;

/** Reads big-endian data: an unsigned byte (j), an unsigned 16-bit value (o), a run of bytes (q) and skips. */
public interface ByteReader {
    short j() throws EndOfDataException;

    int o() throws EndOfDataException;

    int q(int length, byte[] buffer);

    long skip(long total);
}
