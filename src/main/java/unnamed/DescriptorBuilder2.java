package unnamed;

/** Chains the field descriptors of an encoder, giving each the field number of its tag. */
public final class DescriptorBuilder2 {
    private DescriptorBuilder2() {
    }

    /** Gives field the number of tag. */
    public static void addField(DialogBuilder tag, FieldDescriptor field) {
        field.tag = tag.themeId;
    }

    /** Gives field the number of tag and starts the descriptor of the next field, named nextName. */
    public static FieldDescriptor addField(DialogBuilder tag, FieldDescriptor field, String nextName) {
        addField(tag, field);
        return DescriptorPool.of(nextName);
    }

    /** Gives field the number of tag and returns it. */
    public static FieldDescriptor withTag(DialogBuilder tag, FieldDescriptor field) {
        addField(tag, field);
        return field;
    }

    /** Gives the last field the number of tag. */
    public static void build(DialogBuilder tag, FieldDescriptor field) {
        addField(tag, field);
    }

    /** total plus a fixed-size field: the varint size of its tag and then size bytes. */
    public static int addFixedSize(int tag, int size, int total) {
        return total + ByteSink.computeUInt32SizeNoTag(tag) + size;
    }

    /** total plus a length-delimited field: its tag, the varint length prefix and size bytes. */
    public static int addLengthDelimitedSize(int length, int size, int tagSize, int total) {
        return total + tagSize + ByteSink.computeUInt32SizeNoTag(length) + size;
    }
}
