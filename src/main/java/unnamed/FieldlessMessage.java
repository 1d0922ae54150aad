package unnamed;

import java.io.IOException;

/**
 * Lite message with no declared fields: everything read is kept as unknown fields and written back
 * unchanged.
 */
public abstract class FieldlessMessage extends MessageLite3 {
    public final ByteStringLike unknownFields;

    protected FieldlessMessage(ByteStringLike unknownFields) {
        this.unknownFields = unknownFields;
    }

    protected FieldlessMessage(CodedInputStream input) throws InvalidProtocolBufferException {
        this(readFields(input));
    }

    /** Copies every field up to the end of input (or an end-group tag). */
    public static ByteStringLike readFields(CodedInputStream input) throws InvalidProtocolBufferException {
        ByteBuffer2 raw = new ByteBuffer2();
        CodedOutput output = CodedOutput.newInstance(raw, 64);
        int tag;
        while ((tag = input.readTag()) != 0 && input.skipField(tag, output)) {
            // each field is copied by skipField
        }
        try {
            output.flush();
        } catch (IOException ignored) {
            // writing to a ByteBuffer2 does not fail
        }
        return raw.toByteString();
    }

    /** The same kind of message holding the given fields. */
    public abstract FieldlessMessage withUnknownFields(ByteStringLike fields);

    /** No field is declared, so none is required. */
    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public int getSerializedSize() {
        return unknownFields.size();
    }

    @Override
    public void writeTo(CodedOutput output) {
        output.writeRawBytes(unknownFields);
    }

    @Override
    public Message newBuilderForType() {
        return new FieldlessBuilder(this, ByteStringLike.EMPTY);
    }

    @Override
    public Message toBuilder() {
        return new FieldlessBuilder(this, unknownFields);
    }
}
