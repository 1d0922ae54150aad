package unnamed;

/** A stage of a sequential detector that has its provider (the analysis, the frame-rate calculator) do its part on the state. */
public final class ProviderStage implements DetectionStep {
    public final DetectionStep provider;

    public ProviderStage(DetectionStep provider) {
        this.provider = provider;
    }

    @Override
    public void processContext(DetectorHolder context) {
        provider.processContext(context);
    }
}
