/*
 * A protobuf lite message with one optional int32 field and extensions. The parsing constructor
 * reads tags from a CodedInputStream, keeps field 1 and hands every other tag to the extension and
 * unknown-field handling. getSerializedSize and writeTo put out the same fields again. The size
 * and initialized results are cached in fields that start at -1, so changing value or bitField
 * after the first call leaves those results stale.
 */
package unnamed;

import java.io.IOException;

/**
 * Extendable message built by MessageBuilder2: an int32 value (field 1, bit 1) plus extension
 * fields, written after value.
 */
public final class MessageImpl extends ExtendableLiteMessage {
    public static final AbstractMessageParser PARSER = new AbstractMessageParser() {
        @Override
        public MessageLite3 create(CodedInputStream input, ExtensionRegistry registry) throws InvalidProtocolBufferException {
            return new MessageImpl(input, registry);
        }
    };
    /**
     * Built from an empty builder, so bit 1 is clear and writeTo leaves field 1 out.
     */
    public static final MessageImpl DEFAULT_INSTANCE = new MessageImpl(new MessageBuilder2());

    public ByteStringLike unknownFields;
    public int bitField;
    public int value;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;

    public MessageImpl(ExtendableMessageBuilder builder) {
        super(builder);
        this.unknownFields = builder.unknownFields;
    }

    public MessageImpl(CodedInputStream input, ExtensionRegistry registry) throws InvalidProtocolBufferException {
        ByteBuffer2 unknownOutput = new ByteBuffer2();
        CodedOutput unknown = CodedOutput.newInstance(unknownOutput, 1);
        try {
            boolean done = false;
            while (!done) {
                // Tag 0 means end of input; tag 8 is field 1 with varint wire type (1 << 3 | 0).
                int tag = input.readTag();
                if (tag == 0) {
                    done = true;
                } else if (tag == 8) {
                    bitField |= 1;
                    value = input.readInt32();
                } else if (!parseUnknownField(input, unknown, registry, tag)) {
                    done = true;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly parsed message goes with the exception so callers can see what was read.
            e.unfinishedMessage = this;
            throw e;
        } catch (IOException e) {
            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
            wrapped.unfinishedMessage = this;
            throw wrapped;
        } finally {
            // The finally block runs on success and failure, so even a partial message gets its
            // unknown bytes and immutable extensions.
            try {
                unknown.flush();
            } catch (IOException ignored) {
                // writing to a ByteBuffer2 does not fail
            }
            unknownFields = unknownOutput.toByteString();
            makeExtensionsImmutable();
        }
    }

    @Override
    public MessageLite2 getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /** Initialized when its extensions are. */
    @Override
    public boolean isInitialized() {
        // The cached value is -1 while unknown, 1 for true and 0 for false.
        if (memoizedIsInitialized != -1) {
            return memoizedIsInitialized == 1;
        }
        boolean initialized = extensionsAreInitialized();
        memoizedIsInitialized = (byte) (initialized ? 1 : 0);
        return initialized;
    }

    @Override
    public int getSerializedSize() {
        if (memoizedSerializedSize != -1) {
            return memoizedSerializedSize;
        }
        int size = 0;
        // The size includes the tag byte: value 5 takes 1 tag byte plus 1 varint byte, 2 in all,
        // while a negative int32 takes 10 varint bytes.
        if ((bitField & 1) == 1) size += CodedOutput.computeInt32Size(1, value);
        size += extensionsSerializedSize() + unknownFields.size();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutput output) {
        ExtensionWriter extensionWriter = newExtensionWriter();
        // Same order as getSerializedSize: field 1, then every extension (the limit is
        // Integer.MAX_VALUE), then the unknown bytes.
        if ((bitField & 1) == 1) output.writeInt32(1, value);
        extensionWriter.writeUntil(Integer.MAX_VALUE, output);
        output.writeRawBytes(unknownFields);
    }

    @Override
    public Message newBuilderForType() {
        return new MessageBuilder2();
    }

    @Override
    public Message toBuilder() {
        // Unlike newBuilderForType, which starts empty, this builder starts from a copy of this
        // message's fields through mergeMessage.
        MessageBuilder2 builder = new MessageBuilder2();
        builder.mergeMessage(this);
        return builder;
    }
}
