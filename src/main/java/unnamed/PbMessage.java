/*
 * Protocol buffer lite message whose parsing constructor sorts tagged fields from a
 * CodedInputStream into three lists, two optional nested tables and extensions, and copies every
 * unrecognised field into unknownBytes so writeTo can emit it unchanged. Bits 1 and 2 of bitField0
 * record whether fields 30 and 32 were read; getSerializedSize and writeTo include a table only
 * when its bit is set. isInitialized and getSerializedSize memoize into fields that start at -1.
 * Writing and sizing visit the fields in the same order, so the computed size matches the bytes
 * written.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Package-like extendable message built by PbMessageBuilder: firstList (field 3) and secondList
 * (field 4) hold their items encoded, thirdList (field 5) holds ProtoPayload2 items; unknownFields
 * is the type table (field 30, bit 1) and extensions the requirement table (field 32, bit 2).
 * Fields the message does not declare are kept in unknownBytes.
 */
public final class PbMessage extends ExtendableLiteMessage {
    public static final AbstractMessageParser PARSER = new AbstractMessageParser() {
        @Override
        public MessageLite3 create(CodedInputStream input, ExtensionRegistry registry) throws InvalidProtocolBufferException {
            return new PbMessage(input, registry);
        }
    };
    /**
     * buildPartial builds the default from an empty builder without an initialization check.
     */
    public static final PbMessage DEFAULT_INSTANCE = PbMessageBuilder.create().buildPartial();

    public ByteStringLike unknownBytes;
    public int bitField0;
    public List firstList = Collections.emptyList();
    public List secondList = Collections.emptyList();
    public List thirdList = Collections.emptyList();
    public UnionMessage unknownFields = UnionMessage.DEFAULT_INSTANCE;
    public ExtensionSet extensions = ExtensionSet.EMPTY;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;

    public PbMessage(PbMessageBuilder builder) {
        super(builder);
        // The unknown fields the builder gathered become this message's unknownBytes.
        this.unknownBytes = ((AbstractMessageBuilder) builder).unknownFields;
    }

    public PbMessage(CodedInputStream input, ExtensionRegistry registry) throws InvalidProtocolBufferException {
        ByteBuffer2 unknownOutput = new ByteBuffer2();
        CodedOutput unknown = CodedOutput.newInstance(unknownOutput, 1);
        List first = new ArrayList();
        List second = new ArrayList();
        List third = new ArrayList();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                // Each tag is field number times 8 plus wire type 2 (length-delimited): 26 is
                // field 3, 34 field 4, 42 field 5, 242 field 30 and 258 field 32. Tag 0 ends the
                // loop.
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 26:
                        first.add(input.readBytes());
                        break;
                    case 34:
                        second.add(input.readBytes());
                        break;
                    case 42:
                        third.add(input.readMessage(ProtoPayload2.PARSER, registry));
                        break;
                    case 242: {
                        UnionMessage read = (UnionMessage) input.readMessage(UnionMessage.PARSER, registry);
                        // A second occurrence of field 30 is merged into the one already read
                        // rather than replacing it.
                        if ((bitField0 & 1) == 1) {
                            MessageBuilder builder = UnionMessage.newBuilder(unknownFields);
                            builder.mergeUnion(read);
                            read = builder.buildPartialUnion();
                        }
                        unknownFields = read;
                        bitField0 |= 1;
                        break;
                    }
                    case 258: {
                        // A limit of the field's length is pushed so ExtensionSet's constructor
                        // stops at the field's end; popLimit restores the outer limit.
                        int limit = input.pushLimit(input.readInt32());
                        ExtensionSet read = new ExtensionSet(input);
                        input.popLimit(limit);
                        if ((bitField0 & 2) == 2) {
                            ExtensionSetBuilder builder = new ExtensionSetBuilder(2);
                            builder.mergeFrom(extensions);
                            builder.mergeFrom(read);
                            read = builder.build();
                        }
                        extensions = read;
                        bitField0 |= 2;
                        break;
                    }
                    default:
                        // parseUnknownField copies the field into unknown; a false result stops
                        // parsing.
                        if (!parseUnknownField(input, unknown, registry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message rides on the exception so callers can see what was read
            // before the failure.
            e.unfinishedMessage = this;
            throw e;
        } catch (IOException e) {
            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
            wrapped.unfinishedMessage = this;
            throw wrapped;
        } finally {
            // The finally block runs on success and failure alike, so even an unfinished message
            // holds read-only lists of the items read so far.
            firstList = Collections.unmodifiableList(first);
            secondList = Collections.unmodifiableList(second);
            thirdList = Collections.unmodifiableList(third);
            try {
                // Flushing moves buffered unknown-field bytes into unknownOutput before they are
                // copied out below.
                unknown.flush();
            } catch (IOException ignored) {
                // writing to a ByteBuffer2 does not fail
            }
            unknownBytes = unknownOutput.toByteString();
            makeExtensionsImmutable();
        }
    }

    @Override
    public MessageLite2 getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /** Initialized when every ProtoPayload2 item, the tables (if set) and the extensions are. */
    @Override
    public boolean isInitialized() {
        // -1 means not yet computed; 1 and 0 cache true and false.
        if (memoizedIsInitialized != -1) {
            return memoizedIsInitialized == 1;
        }
        boolean initialized = ((bitField0 & 1) != 1 || unknownFields.isInitialized())
                && ((bitField0 & 2) != 2 || extensions.isInitialized())
                && extensionsAreInitialized();
        // Checking stops at the first uninitialized item.
        for (int i = 0; initialized && i < thirdList.size(); i++) {
            initialized = ((MessageLite2) thirdList.get(i)).isInitialized();
        }
        memoizedIsInitialized = (byte) (initialized ? 1 : 0);
        return initialized;
    }

    @Override
    public int getSerializedSize() {
        if (memoizedSerializedSize != -1) {
            return memoizedSerializedSize;
        }
        // For example, one field-3 item of 5 bytes costs 1 tag byte, 1 length byte and 5 data
        // bytes, 7 in all.
        int size = 0;
        for (Object item : firstList) size += CodedOutput.computeBytesSize(3, (ByteStringLike) item);
        for (Object item : secondList) size += CodedOutput.computeBytesSize(4, (ByteStringLike) item);
        for (Object item : thirdList) size += CodedOutput.computeMessageSize(5, (MessageLite2) item);
        if ((bitField0 & 1) == 1) size += CodedOutput.computeMessageSize(30, unknownFields);
        if ((bitField0 & 2) == 2) size += CodedOutput.computeMessageSize(32, extensions);
        // Extension fields and the raw unknown bytes count as well, matching what writeTo emits
        // after the declared fields.
        size += extensionsSerializedSize() + unknownBytes.size();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutput output) {
        // The writer is made before the declared fields are written; writeUntil with
        // Integer.MAX_VALUE then emits the extensions after them.
        ExtensionWriter extensionWriter = newExtensionWriter();
        for (Object item : firstList) output.writeBytes(3, (ByteStringLike) item);
        for (Object item : secondList) output.writeBytes(4, (ByteStringLike) item);
        for (Object item : thirdList) output.writeMessage(5, (MessageLite2) item);
        if ((bitField0 & 1) == 1) output.writeMessage(30, unknownFields);
        if ((bitField0 & 2) == 2) output.writeMessage(32, extensions);
        extensionWriter.writeUntil(Integer.MAX_VALUE, output);
        // Unknown bytes go last, already carrying the tags they were copied with during parsing.
        output.writeRawBytes(unknownBytes);
    }

    @Override
    public Message newBuilderForType() {
        return PbMessageBuilder.create();
    }

    @Override
    public Message toBuilder() {
        PbMessageBuilder builder = PbMessageBuilder.create();
        builder.mergeFrom(this);
        return builder;
    }
}
