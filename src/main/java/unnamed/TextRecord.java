/*
 * ICC tag that reads a counted text block. It skips two ints, reads a count and copies count minus
 * one bytes that start 12 bytes past the offset. A count of 6 copies 5 bytes, leaving out the last
 * counted byte.
 */
package unnamed;

import icc.ICCProfile;
import icc.tags.ICCTag;

public final class TextRecord extends ICCTag {
    public final byte[] data;

    public TextRecord(int i, int offset, int i3, byte[] bytes) {
        super(i, bytes, offset, i3);
        ICCProfile.getInt(bytes, offset);
        ICCProfile.getInt(bytes, offset + 4);
        int length = ICCProfile.getInt(bytes, offset + 8) - 1;
        byte[] text = new byte[length];
        this.data = text;
        System.arraycopy(bytes, offset + 12, text, 0, length);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("[");
        sb.append(super.toString());
        sb.append(" \"");
        // Output looks like [<tag text> "<data>"], and the bytes are decoded with the platform
        // default charset.
        return ComparisonUtils.concat(sb, new String(this.data), "\"]");
    }
}
