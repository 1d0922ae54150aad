/*
 * Holds one shared DefaultMeasure; the private constructor blocks instantiation.
 */
package unnamed;

/**
 * Shared alignments.
 */
public final class DispatcherKey {
    /** Centred horizontally. */
    public static final DefaultMeasure defaultMeasure = new DefaultMeasure(0.0f);

    private DispatcherKey() {
    }
}
