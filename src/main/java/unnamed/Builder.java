/*
 * Gathers the values of one ProtoPayload2 message and turns them into that message. buildPartial
 * copies every field into a new message and freezes the three lists. build does the same but
 * throws when the result is not initialized. mergeFrom takes only the scalar fields whose bits are
 * set in the incoming message, merges the two Config fields, and appends the lists.
 * parsePartialFrom and clone both feed a finished message back through mergeFrom.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Builder of ProtoPayload2; bitField0 has the message's meaning (1 kind, 2 size, 4 header, 8 count, 16 options, 32 offset). */
public final class Builder extends ExtendableMessageBuilder {
    public int bitField0;
    public int kind = 6;
    public int size;
    public List entries = new ArrayList();
    public Config header = Config.DEFAULT_INSTANCE;
    public int count;
    public Config options = Config.DEFAULT_INSTANCE;
    public int offset;
    public List items = new ArrayList();
    public List packedIds = new ArrayList();

    public static Builder create() {
        return new Builder();
    }

    public ProtoPayload2 buildPartial() {
        ProtoPayload2 result = new ProtoPayload2(this);
        result.bitField0 = bitField0;
        result.kind = kind;
        result.size = size;
        // Each list is copied before it is wrapped, so later changes to the builder's lists do not
        // show up in a message that is already built.
        result.entries = Collections.unmodifiableList(new ArrayList(entries));
        result.header = header;
        result.count = count;
        result.options = options;
        result.offset = offset;
        result.items = Collections.unmodifiableList(new ArrayList(items));
        result.packedIds = Collections.unmodifiableList(new ArrayList(packedIds));
        return result;
    }

    @Override
    public MessageLite2 build() {
        ProtoPayload2 result = buildPartial();
        // The message's own isInitialized check decides this, so an incomplete message comes out
        // of buildPartial but never out of build.
        if (!result.isInitialized()) {
            throw new UninitializedException();
        }
        return result;
    }

    @Override
    public AbstractMessageBuilder mergeFrom(MessageLite3 other) {
        ProtoPayload2 message = (ProtoPayload2) other;
        // The shared default instance adds nothing to merge, so this builder is returned
        // unchanged.
        if (message == ProtoPayload2.DEFAULT_INSTANCE) {
            return this;
        }
        int bits = message.bitField0;
        if ((bits & 1) == 1) kind = message.kind;
        if ((bits & 2) == 2) size = message.size;
        if ((bits & 4) == 4) header = mergeConfig((bitField0 & 4) == 4, header, message.header);
        if ((bits & 8) == 8) count = message.count;
        if ((bits & 16) == 16) options = mergeConfig((bitField0 & 16) == 16, options, message.options);
        if ((bits & 32) == 32) offset = message.offset;
        bitField0 |= bits;
        // Repeated fields append rather than replace: entries [a] merged with [b] gives [a, b].
        entries.addAll(message.entries);
        items.addAll(message.items);
        packedIds.addAll(message.packedIds);
        mergeExtensionFields(message);
        unknownFields = unknownFields.concat(message.unknownFields);
        return this;
    }

    /** A set, non-default value is merged with the incoming one; otherwise the incoming one replaces it. */
    private static Config mergeConfig(boolean isSet, Config current, Config incoming) {
        // If header was never set, or is still the default, the incoming value is taken whole.
        // Otherwise the two are merged field by field through a Config builder.
        if (!isSet || current == Config.DEFAULT_INSTANCE) {
            return incoming;
        }
        OptionsBuilder builder = Config.newBuilder(current);
        builder.mergeFrom(incoming);
        return builder.buildPartial();
    }

    @Override
    public Message parsePartialFrom(CodedInputStream input, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
        ProtoPayload2 parsed = null;
        try {
            parsed = (ProtoPayload2) ProtoPayload2.PARSER.parsePartialFrom(input, extensionRegistry);
            return this;
        } catch (InvalidProtocolBufferException e) {
            // On a parse failure, the part that was read before the error still reaches mergeFrom
            // in the finally block, and then the exception is rethrown.
            parsed = (ProtoPayload2) e.unfinishedMessage;
            throw e;
        } finally {
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
    }

    @Override
    public Object clone() {
        // Copies by building the current state and merging it into a fresh builder.
        Builder copy = create();
        copy.mergeFrom(buildPartial());
        return copy;
    }
}
