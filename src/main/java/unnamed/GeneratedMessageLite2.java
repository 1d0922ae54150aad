package unnamed;

/**
 * LiteMessage whose generated code names the message argument of dynamicMethod as a
 * GeneratedMessageLite2; calls through LiteMessage reach that form.
 */
public abstract class GeneratedMessageLite2 extends LiteMessage {
    public abstract Object dynamicMethod(GeneratedMessageLite2 message, int method);

    @Override
    public final Object dynamicMethod(LiteMessage message, int method) {
        return dynamicMethod((GeneratedMessageLite2) message, method);
    }
}
