package unnamed;

import java.io.IOException;
import java.util.Vector;

import jj2000.j2k.util.ISRandomAccessIO;

/** Walks the boxes of a JP2 file: checks the file type box and records where the contiguous codestreams start. */
public final class Jp2FileReader {
    private static final int FILE_TYPE_BOX = 0x66747970;
    private static final int JP2_BRAND = 0x6a703220;

    public final ISRandomAccessIO input;
    public boolean isJp2;
    /** Start of the data of each contiguous codestream box found. */
    public final Vector<Integer> codestreamOffsets = new Vector<>();

    public Jp2FileReader(ISRandomAccessIO input) {
        this.input = input;
    }

    /** Reads the box after the signature: true when it is a file type box listing the JP2 brand. */
    public boolean hasFileTypeBox() throws IOException {
        int length = input.readInt();
        if (length == 0 || input.readInt() != FILE_TYPE_BOX) {
            return false;
        }
        input.readInt(); // brand
        input.readInt(); // minor version
        int compatibleCount = (length - 16) / 4;
        boolean jp2 = false;
        for (int i = 0; i < compatibleCount; i++) {
            if (input.readInt() == JP2_BRAND) {
                jp2 = true;
            }
        }
        return jp2;
    }

    /** Records a contiguous codestream box at pos: its data starts after the 8-byte header (16 with an extended length). */
    public void addCodestreamBox(int pos, int length, long extendedLength) {
        codestreamOffsets.add(pos + (extendedLength == 0L ? 8 : 16));
    }
}
