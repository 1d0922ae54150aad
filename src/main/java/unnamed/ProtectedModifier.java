package unnamed;

/** The protected visibility. */
public final class ProtectedModifier extends AccessModifier {
    public static final ProtectedModifier PROTECTED = new ProtectedModifier("protected", true);

    public ProtectedModifier(String name, boolean isPublicApi) {
        super(name, isPublicApi);
    }

    @Override
    public String keyword() {
        return "protected";
    }

    /** Protected is already the plain form. */
    @Override
    public AccessModifier getFallback() {
        return this;
    }
}
