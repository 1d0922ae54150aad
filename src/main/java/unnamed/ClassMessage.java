/*
 * Parses a protobuf-style message holding an int index and a nested value list, and writes it back
 * out. The parsing constructor reads tags until the end, records in bitField0 which fields
 * appeared, merges repeated value fields and keeps unread fields as raw bytes. isInitialized and
 * getSerializedSize work from those bits and cache their answers.
 */
package unnamed;

import java.io.IOException;

/**
 * Argument message (SwitchedFactory kind 1): required int32 index (field 1, bit 1) and required
 * ValueList value (field 2, bit 2). Built by MessageBuilder of type 2.
 */
public final class ClassMessage extends MessageLite3 {
    public static final SwitchedFactory PARSER = new SwitchedFactory(1);
    public static final ClassMessage DEFAULT_INSTANCE = new ClassMessage(new MessageBuilder(2));

    public ByteStringLike unknownFields;
    public int bitField0;
    public int index;
    public ValueList value = ValueList.DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;

    public ClassMessage(AbstractMessageBuilder builder) {
        this.unknownFields = builder.unknownFields;
    }

    public ClassMessage(CodedInputStream input, ExtensionRegistry registry) throws InvalidProtocolBufferException {
        ByteBuffer2 unknownOutput = new ByteBuffer2();
        CodedOutput unknown = CodedOutput.newInstance(unknownOutput, 1);
        try {
            boolean done = false;
            while (!done) {
                // A tag is the field number shifted left by three, plus the wire type. So 8 is
                // field 1 as a varint, 18 is field 2 length-delimited, and 0 marks the end of
                // input.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 8:
                        bitField0 |= 1;
                        index = input.readInt32();
                        break;
                    case 18: {
                        ValueList read = (ValueList) input.readMessage(ValueList.PARSER, registry);
                        // A second occurrence of field 2 is merged into the first instead of
                        // replacing it, as protobuf does for embedded messages.
                        if ((bitField0 & 2) == 2) {
                            RecordBuilder builder = RecordBuilder.newBuilder();
                            builder.mergeMessage(value);
                            builder.mergeMessage(read);
                            read = builder.buildPartial();
                        }
                        value = read;
                        bitField0 |= 2;
                        break;
                    }
                    default:
                        // Unknown fields are copied into the unknown output. A false result, as
                        // for an end-group tag, stops parsing.
                        if (!input.skipField(tag, unknown)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly read message travels with the error, so a caller can see what was parsed
            // before the failure.
            e.unfinishedMessage = this;
            throw e;
        } finally {
            try {
                // Runs on success and failure alike, so unknownFields is set even when parsing
                // throws.
                unknown.flush();
            } catch (IOException ignored) {
                // writing to a ByteBuffer2 does not fail
            }
            unknownFields = unknownOutput.toByteString();
        }
    }

    /** Both fields are required, and the value must be initialized itself. */
    @Override
    public boolean isInitialized() {
        // -1 means not yet computed; 1 and 0 hold the cached answer.
        if (memoizedIsInitialized != -1) {
            return memoizedIsInitialized == 1;
        }
        boolean initialized = (bitField0 & 3) == 3 && value.isInitialized();
        memoizedIsInitialized = (byte) (initialized ? 1 : 0);
        return initialized;
    }

    @Override
    public int getSerializedSize() {
        // The size is computed once and then reused; no code here clears the cache.
        if (memoizedSerializedSize != -1) {
            return memoizedSerializedSize;
        }
        int size = 0;
        if ((bitField0 & 1) == 1) size += CodedOutput.computeInt32Size(1, index);
        if ((bitField0 & 2) == 2) size += CodedOutput.computeMessageSize(2, value);
        size += unknownFields.size();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutput output) {
        // Fields are written in number order and only when their bit is set, followed by the
        // unknown bytes as read.
        if ((bitField0 & 1) == 1) output.writeInt32(1, index);
        if ((bitField0 & 2) == 2) output.writeMessage(2, value);
        output.writeRawBytes(unknownFields);
    }

    @Override
    public Message newBuilderForType() {
        return new MessageBuilder(2);
    }

    @Override
    public Message toBuilder() {
        MessageBuilder builder = new MessageBuilder(2);
        builder.mergeClass(this);
        return builder;
    }
}
