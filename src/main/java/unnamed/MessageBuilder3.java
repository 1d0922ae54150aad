/*
 * Builder for ProtoMessage3 with five sub-message fields: one primary value and four list values,
 * each tracked by its own bit of presenceBits (1, 2, 4, 8, 16). mergeMessage folds another message
 * into the builder field by field. buildPartial copies the fields and bits into a new
 * ProtoMessage3, and build additionally rejects a result that is not initialized. clone and
 * parsePartialFrom both go through mergeMessage, so merging behaves the same whether the data
 * comes from another builder or from a stream.
 */
package unnamed;

public final class MessageBuilder3 extends AbstractMessageBuilder {

    /**
     * A set bit means the matching field was merged from a message that had it set; buildPartial
     * copies these bits unchanged.
     */
    public int presenceBits;
    public PrimaryValueMessage primary;
    public ListValueMessage secondary;
    public ListValueMessage tertiary;
    public ListValueMessage quaternary;
    public ListValueMessage quinary;

    /**
     * Fields start at the shared default instances rather than null, so buildPartial and the
     * default checks in mergeMessage never meet a null field; presenceBits starts at 0.
     */
    public static MessageBuilder3 create() {
        MessageBuilder3 messageBuilder = new MessageBuilder3();
        messageBuilder.primary = PrimaryValueMessage.DEFAULT_INSTANCE;
        ListValueMessage lVar = ListValueMessage.DEFAULT_INSTANCE;
        messageBuilder.secondary = lVar;
        messageBuilder.tertiary = lVar;
        messageBuilder.quaternary = lVar;
        messageBuilder.quinary = lVar;
        return messageBuilder;
    }

    @Override
    public final MessageLite2 build() {
        ProtoMessage3 protoMessage3BuildPartial = buildPartial();
        if (protoMessage3BuildPartial.isInitialized()) {
            return protoMessage3BuildPartial;
        }
        throw new UninitializedException();
    }

    @Override
    public final Object clone() {
        // The copy merges a snapshot of this builder into a fresh one, so only fields whose bit is
        // set carry over, and unknown fields are concatenated onto empty ones.
        MessageBuilder3 messageBuilder3Create = create();
        messageBuilder3Create.mergeMessage(buildPartial());
        return messageBuilder3Create;
    }

    @Override
    public final Message parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
        ProtoMessage3 protoMessage3 = null;
        // If parsing fails partway, the partly parsed message carried by the exception is merged
        // before the exception is rethrown, so fields read before the error are kept.
        try {
            try {
                ProtoMessage3 protoMessage3ParsePartialFrom = (ProtoMessage3) ProtoMessage3.PARSER.parsePartialFrom(codedInputStream, extensionRegistry);
                mergeMessage(protoMessage3ParsePartialFrom);
                return this;
            } catch (InvalidProtocolBufferException e) {
                protoMessage3 = (ProtoMessage3) e.unfinishedMessage;
                throw e;
            }
        } catch (Throwable th) {
            if (protoMessage3 != null) {
                mergeMessage(protoMessage3);
            }
            throw th;
        }
    }

    @Override
    public final AbstractMessageBuilder mergeFrom(MessageLite3 messageLite3) {
        // The cast means any MessageLite3 that is not a ProtoMessage3 fails with
        // ClassCastException.
        mergeMessage((ProtoMessage3) messageLite3);
        return this;
    }

    public final ProtoMessage3 buildPartial() {
        ProtoMessage3 protoMessage3 = new ProtoMessage3(this);
        int i = this.presenceBits;
        // Each presence bit is copied as is, while all five field values are copied whether or not
        // their bit is set; for example, presenceBits 0b00101 gives the message bits 5.
        int i2 = (i & 1) == 1 ? 1 : 0;
        protoMessage3.primary = this.primary;
        if ((i & 2) == 2) {
            i2 |= 2;
        }
        protoMessage3.secondary = this.secondary;
        if ((i & 4) == 4) {
            i2 |= 4;
        }
        protoMessage3.tertiary = this.tertiary;
        if ((i & 8) == 8) {
            i2 |= 8;
        }
        protoMessage3.quaternary = this.quaternary;
        if ((i & 16) == 16) {
            i2 |= 16;
        }
        protoMessage3.quinary = this.quinary;
        protoMessage3.presenceBits = i2;
        return protoMessage3;
    }

    public final void mergeMessage(ProtoMessage3 protoMessage3) {
        // Merging the shared default instance changes nothing, including the unknown fields.
        if (protoMessage3 == ProtoMessage3.DEFAULT_INSTANCE) {
            return;
        }
        if ((protoMessage3.presenceBits & 1) == 1) {
            PrimaryValueMessage primaryValue = protoMessage3.primary;
            int i = this.presenceBits;
            // When this builder already holds a non-default primary, the current value and then
            // the incoming one are merged through a SubMessageBuilder; otherwise the incoming
            // value simply replaces the current one.
            if ((i & 1) == 1 && this.primary != PrimaryValueMessage.DEFAULT_INSTANCE) {
                SubMessageBuilder subMessageBuilder = new SubMessageBuilder(0);
                subMessageBuilder.mergePrimary(this.primary);
                subMessageBuilder.mergePrimary(primaryValue);
                primaryValue = subMessageBuilder.buildPrimary();
            }
            this.primary = primaryValue;
            // i was read before the branch, so OR-ing in 1 keeps every other bit that was already
            // set.
            this.presenceBits = i | 1;
        }
        if ((protoMessage3.presenceBits & 2) == 2) {
            ListValueMessage lVar = protoMessage3.secondary;
            // The list fields follow the same rule: a non-default existing list is turned back
            // into a builder and the incoming list is merged into it.
            if ((this.presenceBits & 2) == 2 && this.secondary != ListValueMessage.DEFAULT_INSTANCE) {
                SubMessageBuilder builderToBuilder = ListValueMessage.toBuilder(this.secondary);
                builderToBuilder.mergeList(lVar);
                lVar = builderToBuilder.buildList();
            }
            this.secondary = lVar;
            this.presenceBits |= 2;
        }
        if ((protoMessage3.presenceBits & 4) == 4) {
            ListValueMessage lVar2 = protoMessage3.tertiary;
            if ((this.presenceBits & 4) == 4 && this.tertiary != ListValueMessage.DEFAULT_INSTANCE) {
                SubMessageBuilder builderToBuilder2 = ListValueMessage.toBuilder(this.tertiary);
                builderToBuilder2.mergeList(lVar2);
                lVar2 = builderToBuilder2.buildList();
            }
            this.tertiary = lVar2;
            this.presenceBits |= 4;
        }
        if ((protoMessage3.presenceBits & 8) == 8) {
            ListValueMessage lVar3 = protoMessage3.quaternary;
            if ((this.presenceBits & 8) == 8 && this.quaternary != ListValueMessage.DEFAULT_INSTANCE) {
                SubMessageBuilder builderToBuilder3 = ListValueMessage.toBuilder(this.quaternary);
                builderToBuilder3.mergeList(lVar3);
                lVar3 = builderToBuilder3.buildList();
            }
            this.quaternary = lVar3;
            this.presenceBits |= 8;
        }
        if ((protoMessage3.presenceBits & 16) == 16) {
            ListValueMessage lVar4 = protoMessage3.quinary;
            if ((this.presenceBits & 16) == 16 && this.quinary != ListValueMessage.DEFAULT_INSTANCE) {
                SubMessageBuilder builderToBuilder4 = ListValueMessage.toBuilder(this.quinary);
                builderToBuilder4.mergeList(lVar4);
                lVar4 = builderToBuilder4.buildList();
            }
            this.quinary = lVar4;
            this.presenceBits |= 16;
        }
        // Unknown fields accumulate by concatenation, with this builder's fields first and the
        // incoming message's after them.
        this.unknownFields = this.unknownFields.concat(protoMessage3.unknownFields);
    }
}
