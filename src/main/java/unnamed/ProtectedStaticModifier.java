/*
 * Access-modifier constant for protected static members. Its keyword is plain protected followed
 * by a marker comment, and its fallback is the protected modifier.
 */
package unnamed;

// Access modifier for protected static members.
public final class ProtectedStaticModifier extends AccessModifier {
    public static final ProtectedStaticModifier PROTECTED_STATIC = new ProtectedStaticModifier("protected_static", true);

    @Override
    public final String keyword() {
        return "protected/*protected static*/";
    }

    @Override
    public final AccessModifier getFallback() {
        return ProtectedModifier.PROTECTED;
    }

    public ProtectedStaticModifier(String name, boolean flag) {
        super(name, flag);
    }
}
