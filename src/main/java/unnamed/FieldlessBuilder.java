/*
 * Builds field-less messages by collecting raw field bytes. Parsing and merging both append to
 * unknownFields. Building hands the bytes to the prototype, which wraps them in a new message of
 * its own kind.
 */
package unnamed;

/** Builder of a FieldlessMessage: collects the fields and builds a message of the prototype's kind. */
public class FieldlessBuilder extends AbstractMessageBuilder {
    public final FieldlessMessage prototype;

    public FieldlessBuilder(FieldlessMessage prototype, ByteStringLike fields) {
        this.prototype = prototype;
        this.unknownFields = fields;
    }

    public FieldlessMessage buildPartial() {
        return prototype.withUnknownFields(unknownFields);
    }

    @Override
    public MessageLite2 build() {
        return buildPartial();
    }

    @Override
    public Message parsePartialFrom(CodedInputStream input, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
        // The new bytes go after the existing ones, so fields read later follow those merged
        // earlier.
        unknownFields = unknownFields.concat(FieldlessMessage.readFields(input));
        return this;
    }

    @Override
    public AbstractMessageBuilder mergeFrom(MessageLite3 other) {
        // The other message must be a FieldlessMessage; any other type fails with
        // ClassCastException.
        unknownFields = unknownFields.concat(((FieldlessMessage) other).unknownFields);
        return this;
    }

    @Override
    public Object clone() {
        return new FieldlessBuilder(prototype, unknownFields);
    }
}
