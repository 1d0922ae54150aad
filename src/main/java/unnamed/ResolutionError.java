package unnamed;

/** A declaration that reflection can't resolve (an internal error of the reflection code). */
public final class ResolutionError extends Error {
    public final int kind;

    public ResolutionError(String message, int kind) {
        super(message);
        this.kind = kind;
    }
}
