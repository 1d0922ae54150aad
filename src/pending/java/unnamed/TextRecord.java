package unnamed;

public final class TextRecord extends DataRecord {
    public final byte[] data;

    public TextRecord(int i, int offset, int i3, byte[] bytes) {
        super(i, offset, bytes);
        BytesReader.readInt(offset, bytes);
        BytesReader.readInt(offset + 4, bytes);
        // The text is copied from offset+12, after three 4-byte ints. Its length is the int at
        // offset+8 minus one, and a stored 0 fails with a negative array size.
        int length = BytesReader.readInt(offset + 8, bytes) - 1;
        byte[] text = new byte[length];
        this.data = text;
        System.arraycopy(bytes, offset + 12, text, 0, length);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("[");
        sb.append(super.toString());
        sb.append(" \"");
        return ComparisonUtils.appendAndFinish(sb, new String(this.data), "\"]");
    }
}
