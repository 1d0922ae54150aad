package unnamed;

/**
 * The key under which a member declared in the current class records an inherited member that
 * conflicts with it.
 */
public final class OverrideKind {
    public static final OverrideKind INSTANCE = new OverrideKind();

    private OverrideKind() {
    }

    @Override
    public String toString() {
        return "DeclarationFromSupertypeConflict";
    }
}
