package unnamed;

/** Builder of an InferenceInfo message. */
public final class InferenceInfoBuilder extends GeneratedMessageBuilder {
    public InferenceInfoBuilder(InferenceInfo defaultInstance) {
        super(defaultInstance);
    }
}
