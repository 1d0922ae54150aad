package unnamed;

import java.io.IOException;

import net.sf.scuba.tlv.TLVOutputStream;

/** A primitive TLV data object: a tag and its value bytes. */
public final class PrimitiveField implements Writable {
    public final int tag;
    public final byte[] value;

    public PrimitiveField(int tag, byte[] value) {
        this.tag = tag;
        this.value = value;
    }

    /** Writes the tag, then the length and value. */
    public void write(TLVOutputStream out) throws IOException {
        out.writeTag(tag);
        out.writeValue(value);
    }
}
