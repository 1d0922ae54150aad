/*
 * Runtime implementation of the ProtoField annotation that holds a tag and an integer encoding.
 * annotationType reports ProtoField, and equals, hashCode and toString are built from the two
 * values.
 */
package unnamed;

public final class ProtobufAnnotation implements ProtoField {
    public final int tag;

    public final ProtoIntEncoding intEncoding;

    public ProtobufAnnotation(int tag, ProtoIntEncoding intEncoding) {
        this.tag = tag;
        this.intEncoding = intEncoding;
    }

    public final Class annotationType() {
        return ProtoField.class;
    }

    public final boolean equals(Object object) {
        if (this == object) return true;
        // Equality needs another ProtobufAnnotation, not just any ProtoField, with the same tag
        // and an equal intEncoding.
        if (!(object instanceof ProtobufAnnotation)) return false;
        ProtoField other = (ProtoField)object;
        if (tag == ((ProtobufAnnotation)other).tag) {
            if (this.intEncoding.equals(((ProtobufAnnotation)other).intEncoding)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // intEncoding must be non-null here and in equals. Each value is XORed with its own
        // constant and the two results are summed, so both the tag and the encoding affect the
        // hash.
        return (0xDE0D66 ^ tag) + ((0x79AD669E ^ this.intEncoding.hashCode()));
    }

    public final String toString() {
        return "@com.google.firebase.encoders.proto.Protobuf(tag=" + this.tag + "intEncoding=" + this.intEncoding + ')';
    }
}
