package unnamed;

/** Names one field of an encoded object. */
public class FieldDescriptor {
    public final String name;
    /** The field number given by its tag, 0 until set. */
    public int tag;

    public FieldDescriptor(String name) {
        this.name = name;
    }

    /** The descriptor of the field with this name. */
    public static FieldDescriptor of(String name) {
        return new FieldDescriptor(name);
    }

    /** Takes the field number of the protobuf settings property. */
    public FieldDescriptor addProperty(ProtobufDescriptor property) {
        this.tag = property.tag;
        return this;
    }

    /** This descriptor, once its properties are added. */
    public FieldDescriptor build() {
        return this;
    }

    @Override
    public String toString() {
        return "FieldDescriptor{name=" + name + "}";
    }
}
