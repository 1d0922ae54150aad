package unnamed;

/**
 * The descriptor of an extension field (protobuf-lite's ExtensionDescriptor), written from ExtensionFactory
 * and ProtoDefaults: its field number and wire type. ProtoDefaults tells the type alone; its number is then
 * 0, which protobuf gives no field.
 */
public final class FieldDescriptorInfo {
    public final int number;
    public final WireFieldType type;

    public FieldDescriptorInfo(WireFieldType type) {
        this(0, type);
    }

    public FieldDescriptorInfo(int number, WireFieldType type) {
        this.number = number;
        this.type = type;
    }
}
