package unnamed;

/** Builder of PairMessage, holding a fresh mutable instance made from the default one. */
public final class PairMessageBuilder {
    public final PairMessage defaultInstance;
    public final PairMessage instance;

    public PairMessageBuilder(PairMessage defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = (PairMessage) defaultInstance.dynamicMethod(4);
    }
}
