package unnamed;

/** The variable part of a zip local file header, as read by {@link ZipArchive#readLocalFileHeader}. */
public final class LocalFileHeader {
    public final short nameLength;
    public final short extraLength;
    public final byte[] fileName;
    public final byte[] extra;
    /** Size of the header: the fixed 30-byte part plus name and extra field; the entry data starts right after it. */
    public final int headerLength;

    public LocalFileHeader(short nameLength, short extraLength, byte[] fileName, byte[] extra) {
        this.nameLength = nameLength;
        this.extraLength = extraLength;
        this.fileName = fileName;
        this.extra = extra;
        this.headerLength = 30 + fileName.length + extra.length;
    }
}
