package unnamed;

/**
 * The schema of a message from its info, with the runtime's handlers of new instances, list
 * fields, unknown fields, extensions (null when it has none) and map fields.
 */
public final class ReflectiveCodec implements SchemaCodec {
    public final SchemaInfo info;
    public final InstanceCreator instances;
    public final FieldAccessor listFields;
    public final UnknownFieldsHandler unknownFields;
    public final ExtensionHandler extensions;
    public final MapSchema mapFields;

    private ReflectiveCodec(SchemaInfo info, InstanceCreator instances, FieldAccessor listFields, UnknownFieldsHandler unknownFields,
            ExtensionHandler extensions, MapSchema mapFields) {
        this.info = info;
        this.instances = instances;
        this.listFields = listFields;
        this.unknownFields = unknownFields;
        this.extensions = extensions;
        this.mapFields = mapFields;
    }

    public static ReflectiveCodec create(SchemaInfo info, InstanceCreator instances, FieldAccessor listFields,
            UnknownFieldsHandler unknownFields, ExtensionHandler extensions, MapSchema mapFields) {
        return new ReflectiveCodec(info, instances, listFields, unknownFields, extensions, mapFields);
    }
}
