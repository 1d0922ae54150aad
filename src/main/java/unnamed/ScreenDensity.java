/*
 * Holds a density and a font scale fixed at construction and returns them unchanged through the
 * ClassScope getters.
 */
package unnamed;

/** A fixed screen density and font scale. */
public final class ScreenDensity implements ClassScope {
    private final float density;
    private final float fontScale;

    /**
     * Both values are stored as given, with no range check.
     */
    public ScreenDensity(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override
    public float getDensity() {
        return this.density;
    }

    @Override
    public float getFontScale() {
        return this.fontScale;
    }
}
