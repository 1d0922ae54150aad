/*
 * Parses a ZIP archive held fully in memory. The constructor finds the end-of-central-directory
 * record by scanning backwards and reads the entry count and central directory offset from it. It
 * then walks that many central directory records in order into a LinkedHashMap keyed by each
 * entry's fileName. readLocalFileHeader and inflate are separate static steps for reaching and
 * decompressing an entry's data. Every multi-byte field is read little-endian through readIntLe
 * and readShortLe.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.util.LinkedHashMap;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

import kotlin.collections.ArraysKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

public final class ZipArchive {
    /**
     * Entries keep the order in which they appear in the central directory, because the map is a
     * LinkedHashMap.
     */
    public final LinkedHashMap entries;
    public final byte[] data;

    public ZipArchive(byte[] data) {
        this.data = data;
        // scan backwards for the end of central directory record
        for (int index = data.length - 22; index >= 0; index--) {
            // The scan starts 22 bytes from the end, the size of the end record without its
            // comment; for a 100-byte array it starts at 78. An array shorter than 22 bytes never
            // enters the loop and ends in the IllegalStateException below. The constant is the
            // signature that message names, and searching from the end steps past a trailing
            // archive comment of not yet known length.
            if (readIntLe(index, data) == 101010256) {
                // Only the entry count at +10 and the directory offset at +16 drive the walk
                // below.
                readShortLe(index + 4, data);
                readShortLe(index + 6, data);
                readShortLe(index + 8, data);
                short entryCount = readShortLe(index + 10, data);
                readIntLe(index + 12, data);
                int offset = readIntLe(index + 16, data);
                short archiveCommentLength = readShortLe(index + 20, data);
                index += 22;
                ArraysKt.copyOfRange(data, index, archiveCommentLength + index);
                byte[] archive = this.data;
                LinkedHashMap map = new LinkedHashMap<>();
                for (int entry = 0; entry < entryCount; entry++) {
                    // Each record must start with the central directory signature; otherwise
                    // parsing stops with IllegalArgumentException.
                    if (readIntLe(offset, archive) != 33639248) {
                        throw new IllegalArgumentException("Central directory file header signature not found".toString());
                    }
                    short versionMadeBy = readShortLe(offset + 4, archive);
                    short versionNeeded = readShortLe(offset + 6, archive);
                    short flags = readShortLe(offset + 8, archive);
                    short compression = readShortLe(offset + 10, archive);
                    short modTime = readShortLe(offset + 12, archive);
                    short modDate = readShortLe(offset + 14, archive);
                    int crc = readIntLe(offset + 16, archive);
                    int compressedSize = readIntLe(offset + 20, archive);
                    int uncompressedSize = readIntLe(offset + 24, archive);
                    short nameLength = readShortLe(offset + 28, archive);
                    short extraLength = readShortLe(offset + 30, archive);
                    short commentLength = readShortLe(offset + 32, archive);
                    short diskStart = readShortLe(offset + 34, archive);
                    short internalAttributes = readShortLe(offset + 36, archive);
                    int externalAttributes = readIntLe(offset + 38, archive);
                    int localHeaderOffset = readIntLe(offset + 42, archive);
                    // A central record has a 46-byte fixed part, followed by the name, the extra
                    // field and the comment, sized by the lengths just read. A record at 0 with a
                    // 5-byte name holds the name at 46 to 51 and the extra field from 51.
                    int nameStart = offset + 46;
                    int extraStart = nameLength + nameStart;
                    byte[] fileName = ArraysKt.copyOfRange(archive, nameStart, extraStart);
                    int commentStart = extraLength + extraStart;
                    byte[] extra = ArraysKt.copyOfRange(archive, extraStart, commentStart);
                    byte[] comment = ArraysKt.copyOfRange(archive, commentStart, commentLength + commentStart);
                    CentralDirectoryEntry centralEntry = new CentralDirectoryEntry(versionMadeBy, versionNeeded, flags, compression, modTime, modDate, crc, compressedSize, uncompressedSize, nameLength, extraLength, commentLength, diskStart, internalAttributes, externalAttributes, localHeaderOffset, fileName, extra, comment);
                    map.put(centralEntry.fileName, centralEntry);
                    // Advancing by recordLength puts the next pass at the following record's
                    // signature.
                    offset += centralEntry.recordLength;
                }
                this.entries = map;
                return;
            }
        }
        // Reached only when no position matched the end signature.
        throw new IllegalStateException("End Of Central Directory signature not found".toString());
    }

    public static byte[] inflate(int size, byte[] input) throws DataFormatException {
        // nowrap is true because ZIP entries hold raw deflate data without a zlib header or
        // checksum.
        Inflater inflater = new Inflater(true);
        inflater.setInput(input);
        // size only presizes the output buffer; the result can be longer or shorter than it.
        ByteArrayOutputStream aos = new ByteArrayOutputStream(size);

        try {
            // Output is drained in 1024-byte chunks until the inflater reports that the stream is
            // finished.
            byte[] content = new byte[1024];
            while (!inflater.finished()) {
                int inflated = inflater.inflate(content);
                // A stream cut before its last block asks for input that will never come.
                if (inflated == 0 && inflater.needsInput()) {
                    throw new DataFormatException("Unexpected end of the compressed data");
                }
                aos.write(content, 0, inflated);
            }
        } catch (Throwable throwable) {
            // On any failure, the output stream is closed and the same throwable is rethrown.
            try {
                throw throwable;
            } finally {
                CloseableKt.closeFinally(aos, throwable);
            }
        }

        CloseableKt.closeFinally(aos, null);
        inflater.end();
        byte[] byteArray = aos.toByteArray();
        Intrinsics.checkNotNullExpressionValue(byteArray, "toByteArray(...)");
        return byteArray;
    }

    /**
     * A local header has a 30-byte fixed part. Only the name length at +26 and the extra length at
     * +28 are kept, and the name and extra field are copied from right after that fixed part.
     */
    public static LocalFileHeader readLocalFileHeader(int offset, byte[] bytes) {
        int localSignature = readIntLe(offset, bytes);
        if (localSignature != 67324752) {
            throw new IllegalArgumentException("Local file header signature not found".toString());
        }

        readShortLe(offset + 4, bytes);
        readShortLe(offset + 6, bytes);
        readShortLe(offset + 8, bytes);
        readShortLe(offset + 10, bytes);
        readShortLe(offset + 12, bytes);
        readIntLe(offset + 14, bytes);
        readIntLe(offset + 18, bytes);
        readIntLe(offset + 22, bytes);
        short nameLength = readShortLe(offset + 26, bytes);
        short extraLength = readShortLe(offset + 28, bytes);
        int index = offset + 30;
        int extraStart = index + nameLength;
        byte[] fileName = ArraysKt.copyOfRange(bytes, index, extraStart);
        byte[] extra = ArraysKt.copyOfRange(bytes, extraStart, extraStart + extraLength);
        return new LocalFileHeader(nameLength, extraLength, fileName, extra);
    }

    public static int readIntLe(int index, byte[] bytes) {
        // Bytes 01 02 03 04 read as 0x04030201 = 67305985. Each byte is masked with 255 so its
        // sign does not spread into the higher bits.
        return (bytes[index + 3] & 255) << 24 | (bytes[index] & 255) | (bytes[index + 1] & 255) << 8 | (bytes[index + 2] & 255) << 16;
    }

    public static short readShortLe(int index, byte[] bytes) {
        // The short cast keeps the sign, so bytes FF 7F give 32767 but bytes 00 80 give -32768.
        return (short) ((bytes[index] & 255) | (bytes[index + 1] & 255) << 8);
    }
}
