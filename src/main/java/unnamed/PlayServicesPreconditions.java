package unnamed;

/** Argument checks of the Play services code. */
public final class PlayServicesPreconditions {
    private PlayServicesPreconditions() {
    }

    /** The reference, which must not be null. */
    public static <T> T n(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }
}
