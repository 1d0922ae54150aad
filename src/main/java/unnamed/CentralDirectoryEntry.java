/*
 * Holds one central directory record as plain values. The file name is decoded to text and the
 * record's byte length is worked out once in the constructor, so a reader can step to the next
 * record.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

/** One central directory record of a zip archive, as read by {@link ZipArchive}. */
public final class CentralDirectoryEntry {
    /**
     * The 16-bit and 32-bit fields are kept as signed Java values. A size or offset above the
     * signed range reads as negative unless it is masked with 0xFFFF or 0xFFFFFFFFL.
     */
    public final short versionMadeBy;
    public final short versionNeeded;
    public final short flags;
    public final short compression;
    public final short modTime;
    public final short modDate;
    public final int crc;
    public final int compressedSize;
    public final int uncompressedSize;
    public final short nameLength;
    public final short extraLength;
    public final short commentLength;
    public final short diskStart;
    public final short internalAttributes;
    public final int externalAttributes;
    public final int localHeaderOffset;
    public final String fileName;
    public final byte[] extra;
    public final byte[] comment;
    /** Size of this record in the central directory: the fixed 46-byte part plus name, extra field and comment. */
    public final int recordLength;

    public CentralDirectoryEntry(short versionMadeBy, short versionNeeded, short flags, short compression,
                                 short modTime, short modDate, int crc, int compressedSize, int uncompressedSize,
                                 short nameLength, short extraLength, short commentLength, short diskStart,
                                 short internalAttributes, int externalAttributes, int localHeaderOffset,
                                 byte[] fileName, byte[] extra, byte[] comment) {
        this.versionMadeBy = versionMadeBy;
        this.versionNeeded = versionNeeded;
        this.flags = flags;
        this.compression = compression;
        this.modTime = modTime;
        this.modDate = modDate;
        this.crc = crc;
        this.compressedSize = compressedSize;
        this.uncompressedSize = uncompressedSize;
        this.nameLength = nameLength;
        this.extraLength = extraLength;
        this.commentLength = commentLength;
        this.diskStart = diskStart;
        this.internalAttributes = internalAttributes;
        this.externalAttributes = externalAttributes;
        this.localHeaderOffset = localHeaderOffset;
        // The name is decoded as UTF-8 whatever the flags say. The raw byte array, not the string,
        // sets the record length, so the two can differ for non-ASCII names.
        this.fileName = new String(fileName, StandardCharsets.UTF_8);
        this.extra = extra;
        this.comment = comment;
        // Uses the lengths of the arrays actually passed, not nameLength, extraLength or
        // commentLength. A 5-byte name with empty extra and comment gives 46 + 5 = 51. Extra and
        // comment must be non-null, and empty when absent.
        this.recordLength = 46 + fileName.length + extra.length + comment.length;
    }
}
