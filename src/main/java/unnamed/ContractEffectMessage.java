/*
 * Reads, sizes and writes one contract effect in protobuf wire format. The stream constructor
 * fills c, d, e and f from tags 8, 18, 26 and 32, records in b which singular fields it saw, and
 * copies every unrecognised tag or enum number into a. getSerializedSize and writeTo emit only the
 * fields flagged in b, plus every argument in d, followed by the bytes of a. isInitialized and
 * getSerializedSize cache their answers.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * An effect of a Kotlin contract, built by InvocationSettingsBuilder. Fields: 1 c (effect type,
 * bit 1), 2 d (constructor arguments, repeated expressions), 3 e (the condition, bit 2), 4 f
 * (invocation kind, bit 4); a keeps the fields it does not know.
 */
public final class ContractEffectMessage extends MessageLite3 {
    /**
     * Parser whose create only runs the stream constructor, so parse errors come from there with
     * the partly read message attached.
     */
    public static final AbstractMessageParser k = new AbstractMessageParser() {
        @Override
        public MessageLite3 create(CodedInputStream input, ExtensionRegistry registry) throws InvalidProtocolBufferException {
            return new ContractEffectMessage(input, registry);
        }
    };
    /**
     * Default instance, built from a fresh builder: it holds that builder's unknown fields and the
     * defaults below, with b zero.
     */
    public static final ContractEffectMessage j = new ContractEffectMessage(InvocationSettingsBuilder.create());

    public ByteStringLike a;
    /**
     * Presence bits: 1 for c, 2 for e, 4 for f. d is repeated and has no bit; an empty list means
     * no arguments.
     */
    public int b;
    public DefaultAnswerType c = DefaultAnswerType.RETURNS_CONSTANT;
    public List d = Collections.emptyList();
    public ContractExpressionMessage e = ContractExpressionMessage.m;
    public ContractInvocationKind f = ContractInvocationKind.AT_MOST_ONCE;
    /**
     * -1 means not computed yet; otherwise 1 or 0 is the cached result of isInitialized.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 until getSerializedSize first runs; later calls return the stored value without
     * recounting.
     */
    private int memoizedSerializedSize = -1;

    public ContractEffectMessage(InvocationSettingsBuilder builder) {
        this.a = builder.unknownFields;
    }

    public ContractEffectMessage(CodedInputStream input, ExtensionRegistry registry) throws InvalidProtocolBufferException {
        ByteBuffer2 unknownOutput = new ByteBuffer2();
        // Unrecognised fields and unknown enum numbers are written here and become a once parsing
        // ends.
        CodedOutput unknown = CodedOutput.newInstance(unknownOutput, 1);
        // Created only on the first tag 18, so a message with no arguments keeps the shared empty
        // list.
        List arguments = null;
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Tag 8 is field 1 as a varint (1 << 3 | 0).
                    case 8: {
                        int number = input.readInt32();
                        DefaultAnswerType type = DefaultAnswerType.forNumber(number);
                        // An unknown enum number is not dropped: its tag and value go into the
                        // unknown fields so writeTo reproduces them, and bit 1 stays clear.
                        if (type == null) {
                            unknown.writeRawVarint32(tag);
                            unknown.writeRawVarint32(number);
                        } else {
                            b |= 1;
                            c = type;
                        }
                        break;
                    }
                    // Tag 18 is field 2, length-delimited; each occurrence appends one more
                    // argument.
                    case 18:
                        if (arguments == null) {
                            arguments = new ArrayList();
                        }
                        arguments.add(input.readMessage(ContractExpressionMessage.PARSER, registry));
                        break;
                    case 26: {
                        ContractExpressionMessage read = (ContractExpressionMessage) input.readMessage(ContractExpressionMessage.PARSER, registry);
                        // A second occurrence of field 3 is merged into the expression already
                        // read instead of replacing it.
                        if ((b & 2) == 2) {
                            FieldlessBuilder merged = new FieldlessBuilder(e, e.unknownFields);
                            merged.mergeFrom(read);
                            read = (ContractExpressionMessage) merged.buildPartial();
                        }
                        e = read;
                        b |= 2;
                        break;
                    }
                    // Tag 32 is field 4 as a varint; unknown kinds are kept the same way as those
                    // of field 1.
                    case 32: {
                        int number = input.readInt32();
                        ContractInvocationKind kind = ContractInvocationKind.forNumber(number);
                        if (kind == null) {
                            unknown.writeRawVarint32(tag);
                            unknown.writeRawVarint32(number);
                        } else {
                            b |= 4;
                            f = kind;
                        }
                        break;
                    }
                    default:
                        // skipField copies the skipped field into unknown; a false result ends the
                        // loop.
                        if (!input.skipField(tag, unknown)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException ex) {
            // The partly filled message travels with the exception, and the finally block still
            // sets d and a on it.
            ex.unfinishedMessage = this;
            throw ex;
        } finally {
            // Runs on success and on failure, and wraps the list so d cannot be changed through
            // it.
            if (arguments != null) {
                d = Collections.unmodifiableList(arguments);
            }
            try {
                // Buffered bytes must reach unknownOutput before toByteString, or the last unknown
                // fields would be missing from a.
                unknown.flush();
            } catch (IOException ignored) {
                // writing to a ByteBuffer2 does not fail
            }
            a = unknownOutput.toByteString();
        }
    }

    /** Initialized when every argument and the condition (if set) are. */
    @Override
    public boolean isInitialized() {
        if (memoizedIsInitialized != -1) {
            return memoizedIsInitialized == 1;
        }
        // The condition is checked only when present (bit 2); the loop stops at the first
        // uninitialized argument.
        boolean initialized = (b & 2) != 2 || e.isInitialized();
        for (int i = 0; initialized && i < d.size(); i++) {
            initialized = ((MessageLite2) d.get(i)).isInitialized();
        }
        memoizedIsInitialized = (byte) (initialized ? 1 : 0);
        return initialized;
    }

    @Override
    public int getSerializedSize() {
        if (memoizedSerializedSize != -1) {
            return memoizedSerializedSize;
        }
        // Adds each present field's tag and payload size; for example, field 1 with a number below
        // 128 adds 2 bytes, one for tag 8 and one for the value.
        int size = 0;
        if ((b & 1) == 1) size += CodedOutput.computeInt32Size(1, c.number);
        for (int i = 0; i < d.size(); i++) {
            size += CodedOutput.computeMessageSize(2, (MessageLite2) d.get(i));
        }
        if ((b & 2) == 2) size += CodedOutput.computeMessageSize(3, e);
        if ((b & 4) == 4) size += CodedOutput.computeInt32Size(4, f.number);
        // The unknown bytes are written raw, so their length is added as it is.
        size += a.size();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutput output) {
        // Fields go out in field-number order, then the unknown bytes, the same set that
        // getSerializedSize counts.
        if ((b & 1) == 1) output.writeInt32(1, c.number);
        for (int i = 0; i < d.size(); i++) {
            output.writeMessage(2, (MessageLite2) d.get(i));
        }
        if ((b & 2) == 2) output.writeMessage(3, e);
        if ((b & 4) == 4) output.writeInt32(4, f.number);
        output.writeRawBytes(a);
    }

    @Override
    public Message newBuilderForType() {
        return InvocationSettingsBuilder.create();
    }

    @Override
    public Message toBuilder() {
        // mergeFrom carries this message's fields into the new builder.
        InvocationSettingsBuilder builder = InvocationSettingsBuilder.create();
        builder.mergeFrom(this);
        return builder;
    }
}
