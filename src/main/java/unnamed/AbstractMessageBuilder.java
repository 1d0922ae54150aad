package unnamed;

/** Base of the lite message builders: merges messages or input and keeps the unknown fields met. */
public abstract class AbstractMessageBuilder implements Message {
    public ByteStringLike unknownFields = ByteStringLike.EMPTY;

    /** Reads one message from input and merges it into this builder. */
    public abstract Message parsePartialFrom(CodedInputStream input, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException;

    /** Merges the set fields of a message of this builder's type. */
    public abstract AbstractMessageBuilder mergeFrom(MessageLite3 other);
}
