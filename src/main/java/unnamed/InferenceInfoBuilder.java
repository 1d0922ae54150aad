package unnamed;

/** Builder of an InferenceInfo message. */
public final class InferenceInfoBuilder extends MessageBuilder4 {
    public InferenceInfoBuilder(InferenceInfo defaultInstance) {
        super(defaultInstance);
    }
}
