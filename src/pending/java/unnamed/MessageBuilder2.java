package unnamed;

public final class MessageBuilder2 extends MessageBase {
    public int bitField;
    public int value;

    @Override
    public final mM mergeFrom(MessageLite3 other) {
        mergeMessage((MessageImpl) other);
        return this;
    }

    @Override
    public final f0 mergeFrom(xm input, kF extensionRegistry) throws HS {
        MessageImpl partialDefaultInstance = null;
        try {
            try {
                MessageImpl messageImpl = (MessageImpl) MessageImpl.PARSER.parse(input, extensionRegistry);
                mergeMessage(messageImpl);
                return this;
            } catch (HS e) {
                partialDefaultInstance = (MessageImpl) e.a;
                throw e;
            }
        } finally {
            if (partialDefaultInstance != null) {
                mergeMessage(partialDefaultInstance);
            }
        }
    }

    public final void mergeMessage(MessageImpl other) {
        // Merging the default instance changes nothing.
        if (other == MessageImpl.DEFAULT_INSTANCE) {
            return;
        }
        // Bit 1 marks value as set. Only a set value overwrites the one held here.
        if ((other.bitField & 1) == 1) {
            int i = other.value;
            this.bitField |= 1;
            this.value = i;
        }
        mergeFields(other);
        this.unknownFields = this.unknownFields.merge(other.unknownFields);
    }

    @Override
    public final MessageLite2 build() {
        // Only bit 1 is carried into the built message. An uninitialized result throws
        // UninitializedException.
        MessageImpl messageImplBuildPartial = new MessageImpl(this);
        int i = this.bitField;
        int i3 = 0;
        if ((i & 1) == 1) {
            i3 = 1;
        }
        messageImplBuildPartial.value = this.value;
        messageImplBuildPartial.bitField = i3;
        if (messageImplBuildPartial.isInitialized()) {
            return messageImplBuildPartial;
        }
        throw new UninitializedException();
    }

    @Override
    public final Object clone() {
        MessageBuilder2 messageBuilder = new MessageBuilder2();
        // Unlike build, this skips the initialization check and merges the copy into a fresh
        // builder.
        MessageImpl messageImplBuildPartial = new MessageImpl(this);
        int i = this.bitField;
        int i3 = 0;
        if ((i & 1) == 1) {
            i3 = 1;
        }
        messageImplBuildPartial.value = this.value;
        messageImplBuildPartial.bitField = i3;
        messageBuilder.mergeMessage(messageImplBuildPartial);
        return messageBuilder;
    }
}
