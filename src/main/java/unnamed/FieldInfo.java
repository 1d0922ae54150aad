package unnamed;

/**
 * An extension field of a protobuf-lite message (protobuf-lite's GeneratedExtension), written from
 * DocumentFieldDescriptors and ProtoDefaults: the default instance of the host message it extends, its
 * default value (the empty list for a repeated field), the default instance of its message type (null for
 * a scalar) and its descriptor.
 */
public final class FieldInfo {
    public final Object containingTypeDefaultInstance;
    public final Object defaultValue;
    public final Object messageDefaultInstance;
    public final FieldDescriptorInfo descriptor;

    public FieldInfo(Object containingTypeDefaultInstance, Object defaultValue, Object messageDefaultInstance, FieldDescriptorInfo descriptor) {
        this.containingTypeDefaultInstance = containingTypeDefaultInstance;
        this.defaultValue = defaultValue;
        this.messageDefaultInstance = messageDefaultInstance;
        this.descriptor = descriptor;
    }
}
