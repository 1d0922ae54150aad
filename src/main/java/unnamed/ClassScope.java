package unnamed;

/**
 * Screen density: pixels per dp.
 */
public interface ClassScope {
    float getDensity();
}
