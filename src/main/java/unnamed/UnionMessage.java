/*
 * Reads, sizes and writes a protobuf-style message with a repeated message field and an optional
 * int32. The stream constructor reads tags until the end of input, keeping unrecognised fields as
 * raw bytes that writeTo copies back out. Whether the message is initialized and its serialized
 * size are computed once and then memoized.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Type table message (SwitchedFactory kind 20): repeated Config items (field 1) and an int32 index
 * (field 2, bit 1, default -1). Built by MessageBuilder of type 1.
 */
public final class UnionMessage extends MessageLite3 {
    public static final SwitchedFactory PARSER = new SwitchedFactory(20);
    public static final UnionMessage DEFAULT_INSTANCE = new UnionMessage(new MessageBuilder(1));

    /**
     * Raw bytes of fields this schema does not know, written out unchanged after the known fields.
     */
    public ByteStringLike unknownFields;
    /**
     * Bit 1 records that index was set, so an index of -1 read from input is still written back.
     */
    public int bitField0;
    public List items = Collections.emptyList();
    public int index = -1;
    /**
     * -1 means not yet computed; otherwise 1 for initialized and 0 for not.
     */
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;

    public UnionMessage(AbstractMessageBuilder builder) {
        this.unknownFields = builder.unknownFields;
    }

    public UnionMessage(CodedInputStream input, ExtensionRegistry registry) throws InvalidProtocolBufferException {
        ByteBuffer2 unknownOutput = new ByteBuffer2();
        CodedOutput unknown = CodedOutput.newInstance(unknownOutput, 1);
        List read = null;
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Tag 10 is field 1 with wire type 2, length-delimited (1 << 3 | 2).
                    case 10:
                        // The list is made only when the first item arrives, so a message without
                        // items keeps the empty list.
                        if (read == null) {
                            read = new ArrayList();
                        }
                        read.add(input.readMessage(Config.PARSER, registry));
                        break;
                    // Tag 16 is field 2 with wire type 0, varint (2 << 3 | 0).
                    case 16:
                        bitField0 |= 1;
                        index = input.readInt32();
                        break;
                    default:
                        // skipField copies the unrecognised field into the unknown output; false
                        // ends the loop.
                        if (!input.skipField(tag, unknown)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly read message goes out with the exception.
            e.unfinishedMessage = this;
            throw e;
        } finally {
            // Runs on failure as well, so items and unknownFields hold whatever was read before a
            // parse error.
            if (read != null) {
                items = Collections.unmodifiableList(read);
            }
            try {
                unknown.flush();
            } catch (IOException ignored) {
                // writing to a ByteBuffer2 does not fail
            }
            unknownFields = unknownOutput.toByteString();
        }
    }

    /** Initialized when every item is. */
    @Override
    public boolean isInitialized() {
        if (memoizedIsInitialized != -1) {
            return memoizedIsInitialized == 1;
        }
        boolean initialized = true;
        // Stops at the first item that is not initialized.
        for (int i = 0; initialized && i < items.size(); i++) {
            initialized = ((MessageLite2) items.get(i)).isInitialized();
        }
        memoizedIsInitialized = (byte) (initialized ? 1 : 0);
        return initialized;
    }

    @Override
    public int getSerializedSize() {
        if (memoizedSerializedSize != -1) {
            return memoizedSerializedSize;
        }
        int size = 0;
        for (int i = 0; i < items.size(); i++) {
            size += CodedOutput.computeMessageSize(1, (MessageLite2) items.get(i));
        }
        // The index is counted, tag included, only when its bit is set.
        if ((bitField0 & 1) == 1) size += CodedOutput.computeInt32Size(2, index);
        size += unknownFields.size();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutput output) {
        for (int i = 0; i < items.size(); i++) {
            output.writeMessage(1, (MessageLite2) items.get(i));
        }
        if ((bitField0 & 1) == 1) output.writeInt32(2, index);
        // Unknown fields go last, so a parsed message is written back with the same unknown bytes.
        output.writeRawBytes(unknownFields);
    }

    /** A builder starting from the given message. */
    public static MessageBuilder newBuilder(UnionMessage prototype) {
        // A new builder of type 1 that takes on the prototype's fields through mergeUnion.
        MessageBuilder builder = new MessageBuilder(1);
        builder.mergeUnion(prototype);
        return builder;
    }

    @Override
    public Message newBuilderForType() {
        return new MessageBuilder(1);
    }

    @Override
    public Message toBuilder() {
        MessageBuilder builder = new MessageBuilder(1);
        builder.mergeUnion(this);
        return builder;
    }
}
