/*
 * Builder for a GeneratedMessageLite2 message that passes the message straight to
 * LiteMessageBuilder.
 */
package unnamed;

public final class MessageAdapter extends LiteMessageBuilder {
    public MessageAdapter(GeneratedMessageLite2 generatedMessageLite) {
        super(generatedMessageLite);
    }
}
