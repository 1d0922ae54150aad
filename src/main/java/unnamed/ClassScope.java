package unnamed;

/**
 * Screen density: pixels per dp.
 */
public final class ClassScope {
    private final float density;

    public ClassScope(float density) {
        this.density = density;
    }

    public float getDensity() {
        return this.density;
    }
}
