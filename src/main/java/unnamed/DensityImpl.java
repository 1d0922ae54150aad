package unnamed;

/**
 * A fixed screen density.
 */
public final class DensityImpl implements ClassScope {
    private final float density;

    public DensityImpl(float density) {
        this.density = density;
    }

    @Override
    public float getDensity() {
        return this.density;
    }
}
