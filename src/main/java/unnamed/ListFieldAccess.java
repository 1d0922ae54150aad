package unnamed;

/** The list-field accessors of the lite runtime and, when it is there, the full one. */
public final class ListFieldAccess {
    public static final FieldAccessor LITE = new ListFieldAccessor();
    public static final FieldAccessor FULL = RuntimeClasses.load(FieldAccessor.class, "com.google.protobuf.ListFieldSchemaFull");

    private ListFieldAccess() {
    }
}
