package unnamed;

/**
 * A path that clips the later siblings of its group instead of being drawn.
 */
public final class VectorClipPath extends VectorPath {
    public VectorClipPath() {
    }

    public VectorClipPath(VectorClipPath copy) {
        super(copy);
    }
}
