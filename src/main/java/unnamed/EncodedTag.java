/*
 * An immutable pair of a field tag and an integer encoding; equality and hashing use both, and
 * toString prints them in the form of a Protobuf annotation.
 */
package unnamed;

/** Protobuf field settings of one encoded property: its tag and integer encoding. */
public final class EncodedTag {
    public final int tag;
    public final TagEncoding intEncoding;

    public EncodedTag(int tag, TagEncoding intEncoding) {
        this.tag = tag;
        this.intEncoding = intEncoding;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EncodedTag)) {
            return false;
        }
        EncodedTag field = (EncodedTag) other;
        // The == on intEncoding compares references, not equals, so only the same encoding object
        // matches.
        return tag == field.tag && intEncoding == field.intEncoding;
    }

    @Override
    public int hashCode() {
        // Each part is XORed with a fixed constant and the results are added; tag 2 contributes
        // 0xDE0D64.
        return (0xDE0D66 ^ tag) + (0x79AD669E ^ intEncoding.hashCode());
    }

    @Override
    public String toString() {
        return "@com.google.firebase.encoders.proto.Protobuf(tag=" + tag + "intEncoding=" + intEncoding + ')';
    }
}
