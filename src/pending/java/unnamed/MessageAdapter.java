package unnamed;

public final class MessageAdapter extends MessageBuilder {
    public MessageAdapter(GeneratedMessageLite2 generatedMessageLite) {
        super(generatedMessageLite);
    }
}
