package unnamed;

/** Builder of a GeneratedMessageBase message: holds a fresh mutable instance made from the default one. */
public abstract class GeneratedMessageBuilder {
    public final GeneratedMessageBase defaultInstance;
    public final GeneratedMessageBase instance;

    protected GeneratedMessageBuilder(GeneratedMessageBase defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = (GeneratedMessageBase) defaultInstance.dynamicMethod(4);
    }
}
