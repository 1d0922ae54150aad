/*
 * Protected visibility; the shared PROTECTED instance is named protected and passes true as
 * isPublicApi.
 */
package unnamed;

/** The protected visibility. */
public final class ProtectedModifier extends AccessModifier {
    public static final ProtectedModifier PROTECTED = new ProtectedModifier("protected", true);

    public ProtectedModifier(String name, boolean isPublicApi) {
        super(name, isPublicApi);
    }
}
