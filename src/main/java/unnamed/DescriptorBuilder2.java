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

    /** Gives the last field the number of tag. */
    public static void build(DialogBuilder tag, FieldDescriptor field) {
        addField(tag, field);
    }
}
