package unnamed;

/** Builder of PairMessage. */
public final class PairMessageBuilder extends GeneratedMessageBuilder {
    public PairMessageBuilder(PairMessage defaultInstance) {
        super(defaultInstance);
    }
}
