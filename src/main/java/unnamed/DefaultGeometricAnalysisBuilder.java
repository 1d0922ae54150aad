package unnamed;

/** Geometric analysis builder whose mode picks the measure: 0 against the reference object, any other against the viewport. */
public final class DefaultGeometricAnalysisBuilder extends GeometricAnalysisBuilder {
    public final int mode;

    public DefaultGeometricAnalysisBuilder(int mode) {
        this.mode = mode;
    }
}
