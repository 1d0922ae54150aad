/*
 * Reads and writes one protobuf-style message by hand. The stream constructor loops over tags,
 * sets a presence bit in bitField0 for each scalar it reads, gathers the two repeated int lists
 * and keeps what it can't place in unknownFields. getSerializedSize and writeTo emit only scalars
 * whose bit is set, then both lists and the saved unknown bytes; the size is cached after its
 * first computation.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * String record message built by AnnotatedBuilder. Fields: 1 id (default 1, bit 1), 2 index
 * (bit 2), 3 visibility (enum, bit 8), 4 items and 5 extras (packed repeated int32), 6 name
 * (string, bit 4).
 */
public final class AnnotatedMessage extends MessageLite3 {
    /**
     * Parsing entry points use this to build a message straight from a stream through the stream
     * constructor.
     */
    public static final AbstractMessageParser PARSER = new AbstractMessageParser() {
        @Override
        public MessageLite3 create(CodedInputStream input, ExtensionRegistry registry) throws InvalidProtocolBufferException {
            return new AnnotatedMessage(input, registry);
        }
    };
    public static final AnnotatedMessage DEFAULT_INSTANCE = AnnotatedBuilder.create().buildPartial();

    public ByteStringLike unknownFields;
    public int bitField0;
    public int id = 1;
    public int index;
    public Object name = "";
    public VisibilityMode visibility = VisibilityMode.NONE;
    public List items = Collections.emptyList();
    public List extras = Collections.emptyList();
    /**
     * A value of -1 means not yet computed; getSerializedSize fills it on the first call and
     * returns it after that.
     */
    private int memoizedSerializedSize = -1;

    /**
     * Only the builder's unknown bytes are taken here; every other field keeps its declared
     * default.
     */
    public AnnotatedMessage(AbstractMessageBuilder builder) {
        this.unknownFields = builder.unknownFields;
    }

    public AnnotatedMessage(CodedInputStream input, ExtensionRegistry registry) throws InvalidProtocolBufferException {
        ByteBuffer2 unknownOutput = new ByteBuffer2();
        CodedOutput unknown = CodedOutput.newInstance(unknownOutput, 1);
        List readItems = new ArrayList();
        List readExtras = new ArrayList();
        try {
            boolean done = false;
            while (!done) {
                // A tag is fieldNumber << 3 | wireType, so 8 is field 1 as a varint and 34 is
                // field 4 length-delimited (4 << 3 | 2); 0 marks the end of input.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 8:
                        bitField0 |= 1;
                        id = input.readInt32();
                        break;
                    case 16:
                        bitField0 |= 2;
                        index = input.readInt32();
                        break;
                    case 24: {
                        int number = input.readInt32();
                        VisibilityMode mode = VisibilityMode.forNumber(number);
                        if (mode == null) {
                            // An enum number with no VisibilityMode is kept as raw tag and value
                            // in the unknown bytes, so writeTo emits it again instead of dropping
                            // it.
                            unknown.writeRawVarint32(tag);
                            unknown.writeRawVarint32(number);
                        } else {
                            bitField0 |= 8;
                            visibility = mode;
                        }
                        break;
                    }
                    // Field 4 accepts both encodings: tag 32 carries one unpacked value per tag,
                    // tag 34 a packed run; extras use 40 and 42 the same way.
                    case 32:
                        readItems.add(input.readInt32());
                        break;
                    case 34:
                        readPacked(input, readItems);
                        break;
                    case 40:
                        readExtras.add(input.readInt32());
                        break;
                    case 42:
                        readPacked(input, readExtras);
                        break;
                    case 50:
                        bitField0 |= 4;
                        name = input.readString();
                        break;
                    default:
                        if (!input.skipField(tag, unknown)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly read message travels on the exception, so a caller can see what was read
            // before the error.
            e.unfinishedMessage = this;
            throw e;
        } finally {
            // Because this runs in finally, even a failed parse leaves the lists read so far and
            // the unknown bytes on the message; empty lists keep the shared emptyList default.
            if (!readItems.isEmpty()) {
                items = Collections.unmodifiableList(readItems);
            }
            if (!readExtras.isEmpty()) {
                extras = Collections.unmodifiableList(readExtras);
            }
            try {
                unknown.flush();
            } catch (IOException ignored) {
                // writing to a ByteBuffer2 does not fail
            }
            unknownFields = unknownOutput.toByteString();
        }
    }

    private static void readPacked(CodedInputStream input, List values) throws InvalidProtocolBufferException {
        // The length prefix bounds the reads: pushLimit returns the outer limit and popLimit
        // restores it, so values are read until exactly that many bytes are used.
        int limit = input.pushLimit(input.readInt32());
        while (input.getBytesUntilLimit() > 0) {
            values.add(input.readInt32());
        }
        input.popLimit(limit);
    }

    /**
     * Bytes of the list's varints without tags, for example [1, 300] gives 1 + 2 = 3.
     */
    private static int packedDataSize(List values) {
        int size = 0;
        for (Object value : values) {
            size += CodedOutput.computeInt32SizeNoTag((Integer) value);
        }
        return size;
    }

    private static void writePacked(CodedOutput output, int fieldNumber, List values) {
        // An empty list writes nothing, matching the 0 from packedSize, so the computed size and
        // the output agree.
        if (values.isEmpty()) {
            return;
        }
        output.writeTag(fieldNumber, 2);
        output.writeRawVarint32(packedDataSize(values));
        for (Object value : values) {
            output.writeInt32NoTag((Integer) value);
        }
    }

    /**
     * Tag, length varint and data: [1, 300] as field 4 is 1 + 1 + 3 = 5 bytes.
     */
    private static int packedSize(int fieldNumber, List values) {
        if (values.isEmpty()) {
            return 0;
        }
        int data = packedDataSize(values);
        return CodedOutput.computeTagSize(fieldNumber) + CodedOutput.computeRawVarint32Size(data) + data;
    }

    /** No field is required. */
    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public int getSerializedSize() {
        if (memoizedSerializedSize != -1) {
            return memoizedSerializedSize;
        }
        int size = 0;
        // Each scalar counts only when its presence bit is set, the same test writeTo uses.
        if ((bitField0 & 1) == 1) size += CodedOutput.computeInt32Size(1, id);
        if ((bitField0 & 2) == 2) size += CodedOutput.computeInt32Size(2, index);
        if ((bitField0 & 8) == 8) size += CodedOutput.computeInt32Size(3, visibility.ordinal());
        size += packedSize(4, items);
        size += packedSize(5, extras);
        // name is held as an Object, so String.valueOf gives the text that is sized and written.
        if ((bitField0 & 4) == 4) size += CodedOutput.computeStringSize(6, String.valueOf(name));
        size += unknownFields.size();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutput output) {
        // Fields go out in field-number order, with the saved unknown bytes last.
        if ((bitField0 & 1) == 1) output.writeInt32(1, id);
        if ((bitField0 & 2) == 2) output.writeInt32(2, index);
        if ((bitField0 & 8) == 8) output.writeInt32(3, visibility.ordinal());
        writePacked(output, 4, items);
        writePacked(output, 5, extras);
        if ((bitField0 & 4) == 4) output.writeString(6, String.valueOf(name));
        output.writeRawBytes(unknownFields);
    }

    @Override
    public Message newBuilderForType() {
        return AnnotatedBuilder.create();
    }

    @Override
    public Message toBuilder() {
        AnnotatedBuilder builder = AnnotatedBuilder.create();
        builder.mergeFrom(this);
        return builder;
    }
}
