package unnamed;

/** Version of the binder interface stubs of the Play services code. */
public final class BinderStubVersion {
    public static final int a = 1;

    private BinderStubVersion() {
    }
}
