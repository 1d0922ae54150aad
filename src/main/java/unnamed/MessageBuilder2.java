/*
 * Builds a protobuf-lite message that has one optional int field, tracked by presence bit 1, plus
 * extensions and unknown fields. mergeMessage is the shared merge step used by mergeFrom, by
 * parsing and by clone. build and clone both copy the value and its presence bit into a new
 * message, but only build checks that it is initialized.
 */
package unnamed;

public final class MessageBuilder2 extends ExtendableMessageBuilder {
    public int bitField;
    public int value;

    @Override
    public final AbstractMessageBuilder mergeFrom(MessageLite3 other) {
        mergeMessage((MessageImpl) other);
        return this;
    }

    @Override
    public final Message parsePartialFrom(CodedInputStream input, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
        MessageImpl partialDefaultInstance = null;
        try {
            try {
                MessageImpl messageImpl = (MessageImpl) MessageImpl.PARSER.parsePartialFrom(input, extensionRegistry);
                // Successfully parsed data is merged into this builder rather than replacing its
                // contents.
                mergeMessage(messageImpl);
                return this;
            } catch (InvalidProtocolBufferException e) {
                // Keeps the partly read message so the finally block can merge whatever was parsed
                // before the error, which is then still rethrown.
                partialDefaultInstance = (MessageImpl) e.unfinishedMessage;
                throw e;
            }
        } finally {
            if (partialDefaultInstance != null) {
                mergeMessage(partialDefaultInstance);
            }
        }
    }

    public final void mergeMessage(MessageImpl other) {
        // Merging the default instance is skipped, since it holds no set fields.
        if (other == MessageImpl.DEFAULT_INSTANCE) {
            return;
        }
        // The value is copied only when the source has its presence bit set, so an unset field
        // never overwrites this builder's value.
        if ((other.bitField & 1) == 1) {
            int i = other.value;
            this.bitField |= 1;
            this.value = i;
        }
        mergeExtensionFields(other);
        // Unknown fields are appended rather than replaced, so merging twice keeps both sets.
        this.unknownFields = this.unknownFields.concat(other.unknownFields);
    }

    @Override
    public final MessageLite2 build() {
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
        // Reached when isInitialized reports missing required data; the builder itself is
        // unchanged.
        throw new UninitializedException();
    }

    @Override
    public final Object clone() {
        MessageBuilder2 messageBuilder = new MessageBuilder2();
        MessageImpl messageImplBuildPartial = new MessageImpl(this);
        int i = this.bitField;
        int i3 = 0;
        if ((i & 1) == 1) {
            i3 = 1;
        }
        messageImplBuildPartial.value = this.value;
        messageImplBuildPartial.bitField = i3;
        // Copies state through a partial message with no initialization check, so even an
        // incomplete builder can be cloned.
        messageBuilder.mergeMessage(messageImplBuildPartial);
        return messageBuilder;
    }
}
