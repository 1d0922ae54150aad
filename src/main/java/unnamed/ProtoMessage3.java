/*
 * Holds a message of five optional sub-message parts that can be parsed from a coded stream,
 * measured and written back in field order. The parsing constructor reads tags until the input
 * ends. It records each part's arrival in presenceBits and merges a part seen twice into the
 * earlier copy. Unrecognized fields are copied as raw bytes into unknownFields and written after
 * the known parts. getSerializedSize and writeTo both consult presenceBits, so only set parts are
 * counted and emitted, and the two methods must stay in step.
 */
package unnamed;

import java.io.IOException;

/**
 * Message of SwitchedFactory kind 26, built by MessageBuilder3: primary (field 1) and secondary to
 * quinary (fields 2 to 5) parts; presenceBits 1, 2, 4, 8, 16 mark them set.
 */
public final class ProtoMessage3 extends MessageLite3 {
    public static final SwitchedFactory PARSER = new SwitchedFactory(26);
    public static final ProtoMessage3 DEFAULT_INSTANCE = MessageBuilder3.create().buildPartial();

    /**
     * Raw bytes of the fields the parser did not recognize. writeTo appends them unchanged and
     * getSerializedSize counts them.
     */
    public ByteStringLike unknownFields;
    /**
     * Bit 1 stands for field 1 and bit 16 for field 5. A part is only serialized and checked when
     * its bit is set, so assigning a part without its bit leaves it out of the output.
     */
    public int presenceBits;
    /**
     * Unset parts hold the sub-message's default instance rather than null, so the methods below
     * can call into them without null checks.
     */
    public PrimaryValueMessage primary = PrimaryValueMessage.DEFAULT_INSTANCE;
    public ListValueMessage secondary = ListValueMessage.DEFAULT_INSTANCE;
    public ListValueMessage tertiary = ListValueMessage.DEFAULT_INSTANCE;
    public ListValueMessage quaternary = ListValueMessage.DEFAULT_INSTANCE;
    public ListValueMessage quinary = ListValueMessage.DEFAULT_INSTANCE;
    /**
     * -1 means not computed yet; otherwise 1 (initialized) or 0 (not initialized).
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 means not computed yet. Once set it is never cleared, so the parts must not change after
     * the size is first asked for.
     */
    private int memoizedSerializedSize = -1;

    public ProtoMessage3(AbstractMessageBuilder builder) {
        // Only the unknown bytes come from the builder here; the parts keep their defaults and
        // presenceBits stays 0.
        this.unknownFields = builder.unknownFields;
    }

    public ProtoMessage3(CodedInputStream input, ExtensionRegistry registry) throws InvalidProtocolBufferException {
        // Unrecognized fields are copied into this in-memory buffer as the loop skips over them.
        ByteBuffer2 unknownOutput = new ByteBuffer2();
        CodedOutput unknown = CodedOutput.newInstance(unknownOutput, 1);
        try {
            boolean done = false;
            while (!done) {
                // A tag is the field number times 8 plus the wire type. Tag 10 is field 1, 18 is
                // field 2, and so on up to 42 for field 5, all length-delimited (wire type 2).
                int tag = input.readTag();
                switch (tag) {
                    // Tag 0 means the input is exhausted.
                    case 0:
                        done = true;
                        break;
                    case 10: {
                        PrimaryValueMessage read = (PrimaryValueMessage) input.readMessage(PrimaryParser.INSTANCE, registry);
                        // When field 1 was already read, the earlier and new values are merged, so
                        // repeated occurrences combine instead of the last one replacing the
                        // others.
                        if ((presenceBits & 1) == 1) {
                            SubMessageBuilder builder = new SubMessageBuilder(0);
                            builder.mergePrimary(primary);
                            builder.mergePrimary(read);
                            read = builder.buildPrimary();
                        }
                        primary = read;
                        presenceBits |= 1;
                        break;
                    }
                    case 18:
                        secondary = readList(input, registry, 2, secondary);
                        break;
                    case 26:
                        tertiary = readList(input, registry, 4, tertiary);
                        break;
                    case 34:
                        quaternary = readList(input, registry, 8, quaternary);
                        break;
                    case 42:
                        quinary = readList(input, registry, 16, quinary);
                        break;
                    default:
                        // skipField copies the field into unknown. A false result stops the loop,
                        // ending the message.
                        if (!input.skipField(tag, unknown)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message travels with the exception so the caller can see what was
            // read before the failure.
            e.unfinishedMessage = this;
            throw e;
        } finally {
            // This runs on success and on failure alike, so unknownFields is always assigned, even
            // after an aborted parse.
            try {
                unknown.flush();
            } catch (IOException ignored) {
                // writing to a ByteBuffer2 does not fail
            }
            unknownFields = unknownOutput.toByteString();
        }
    }

    /** Reads a list part; a part met again is merged into the one read before. */
    private ListValueMessage readList(CodedInputStream input, ExtensionRegistry registry, int bit, ListValueMessage current) throws InvalidProtocolBufferException {
        // bit is the presence bit of the part being read, for example 4 for tertiary (field 3).
        ListValueMessage read = (ListValueMessage) input.readMessage(ListParser.INSTANCE, registry);
        if ((presenceBits & bit) == bit) {
            SubMessageBuilder builder = ListValueMessage.toBuilder(current);
            builder.mergeList(read);
            read = builder.buildList();
        }
        // The bit is set after the merge check, so the first occurrence is taken as read.
        presenceBits |= bit;
        return read;
    }

    /** Parser of the primary part. */
    private static final class PrimaryParser extends AbstractMessageParser {
        static final PrimaryParser INSTANCE = new PrimaryParser();

        @Override
        public MessageLite3 create(CodedInputStream input, ExtensionRegistry registry) throws InvalidProtocolBufferException {
            return new PrimaryValueMessage(input);
        }
    }

    /** Parser of the list parts. */
    private static final class ListParser extends AbstractMessageParser {
        static final ListParser INSTANCE = new ListParser();

        @Override
        public MessageLite3 create(CodedInputStream input, ExtensionRegistry registry) throws InvalidProtocolBufferException {
            return new ListValueMessage(input);
        }
    }

    /** Initialized when every set part is. */
    @Override
    public boolean isInitialized() {
        if (memoizedIsInitialized != -1) {
            return memoizedIsInitialized == 1;
        }
        // Unset parts are skipped. For example, presenceBits 0 gives true without consulting any
        // part.
        boolean initialized = ((presenceBits & 1) != 1 || primary.isInitialized())
                && ((presenceBits & 2) != 2 || secondary.isInitialized())
                && ((presenceBits & 4) != 4 || tertiary.isInitialized())
                && ((presenceBits & 8) != 8 || quaternary.isInitialized())
                && ((presenceBits & 16) != 16 || quinary.isInitialized());
        memoizedIsInitialized = (byte) (initialized ? 1 : 0);
        return initialized;
    }

    @Override
    public int getSerializedSize() {
        if (memoizedSerializedSize != -1) {
            return memoizedSerializedSize;
        }
        int size = 0;
        // Each set part counts under its own field number, matching the numbers writeTo uses.
        if ((presenceBits & 1) == 1) size += CodedOutput.computeMessageSize(1, primary);
        if ((presenceBits & 2) == 2) size += CodedOutput.computeMessageSize(2, secondary);
        if ((presenceBits & 4) == 4) size += CodedOutput.computeMessageSize(3, tertiary);
        if ((presenceBits & 8) == 8) size += CodedOutput.computeMessageSize(4, quaternary);
        if ((presenceBits & 16) == 16) size += CodedOutput.computeMessageSize(5, quinary);
        // Unknown bytes count at their raw length because writeTo copies them verbatim.
        size += unknownFields.size();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutput output) {
        // Parts go out in field-number order, followed by the unknown bytes. This must match what
        // getSerializedSize adds up.
        if ((presenceBits & 1) == 1) output.writeMessage(1, primary);
        if ((presenceBits & 2) == 2) output.writeMessage(2, secondary);
        if ((presenceBits & 4) == 4) output.writeMessage(3, tertiary);
        if ((presenceBits & 8) == 8) output.writeMessage(4, quaternary);
        if ((presenceBits & 16) == 16) output.writeMessage(5, quinary);
        output.writeRawBytes(unknownFields);
    }

    @Override
    public Message newBuilderForType() {
        return MessageBuilder3.create();
    }

    @Override
    public Message toBuilder() {
        MessageBuilder3 builder = MessageBuilder3.create();
        builder.mergeMessage(this);
        return builder;
    }
}
