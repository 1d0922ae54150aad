package unnamed;

import java.io.IOException;

import net.sf.scuba.tlv.TLVOutputStream;

/** Writes a data field to a TLV stream. */
public interface FieldWriter {
    void writeTo(Writable dataOutput, TLVOutputStream tlvOut) throws IOException;
}
