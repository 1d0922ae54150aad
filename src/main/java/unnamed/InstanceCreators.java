package unnamed;

/** The new-instance makers of the lite runtime and, when it is there, the full one. */
public final class InstanceCreators {
    public static final InstanceCreator LITE = new InstanceCreator();
    public static final InstanceCreator FULL = RuntimeClasses.load(InstanceCreator.class, "com.google.protobuf.NewInstanceSchemaFull");

    private InstanceCreators() {
    }
}
