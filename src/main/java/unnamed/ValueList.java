/*
 * Parses one message from a coded input stream into public fields, setting a presence bit for each
 * scalar or nested field read; writing it back, the same bits decide what goes out. Fields it does
 * not know, and enum numbers outside ValueType, are copied byte for byte into unknownFields and
 * re-emitted after the known fields. Repeated field 9 holds nested ValueList messages parsed with
 * this class's own PARSER. isInitialized and getSerializedSize each compute their answer once and
 * cache it, and writeTo emits fields in the same order getSerializedSize counts them.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Constant value message (SwitchedFactory kind 2). Fields: 1 type (enum), 2 longValue (sint64),
 * 3 floatValue, 4 doubleValue, 5-7 int32Value..int32Value3, 8 nestedMessage, 9 repeatedValues,
 * 10 total, 11 count. Message bits 1..128 follow fields 1..8; 256 is count and 512 total.
 */
public final class ValueList extends MessageLite3 {
    public static final SwitchedFactory PARSER = new SwitchedFactory(2);
    public static final ValueList DEFAULT_INSTANCE = new ValueList(RecordBuilder.newBuilder());

    /**
     * Raw bytes of unrecognized fields, appended unchanged at the end of writeTo.
     */
    public ByteStringLike unknownFields;
    public int bitField0;
    public ValueType type = ValueType.BYTE;
    public long longValue;
    public float floatValue;
    public double doubleValue;
    public int int32Value;
    public int int32Value2;
    public int int32Value3;
    public ChildListMessage nestedMessage = ChildListMessage.DEFAULT_INSTANCE;
    public List repeatedValues = Collections.emptyList();
    public int count;
    public int total;
    /**
     * These caches hold -1 until isInitialized or getSerializedSize first runs; later changes to
     * the fields do not reset them.
     */
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;

    public ValueList(AbstractMessageBuilder builder) {
        this.unknownFields = builder.unknownFields;
    }

    public ValueList(CodedInputStream input, ExtensionRegistry registry) throws InvalidProtocolBufferException {
        // Unrecognized tags and values are written through this stream into a byte buffer that
        // becomes unknownFields once parsing stops.
        ByteBuffer2 unknownOutput = new ByteBuffer2();
        CodedOutput unknown = CodedOutput.newInstance(unknownOutput, 1);
        // Created only when a field 9 arrives, so a message without one keeps the shared empty
        // list.
        List values = null;
        try {
            boolean done = false;
            while (!done) {
                // A tag is the field number times 8 plus the wire type: 8 is field 1 varint, 29
                // field 3 fixed32, 33 field 4 fixed64, 66 field 8 length-delimited, and 74 field
                // 9.
                int tag = input.readTag();
                switch (tag) {
                    // Tag 0 marks the end of the input.
                    case 0:
                        done = true;
                        break;
                    case 8: {
                        int number = input.readInt32();
                        ValueType parsedType = ValueType.forNumber(number);
                        // An unknown enum number leaves type at BYTE with its bit clear, and its
                        // tag and number go to the unknown fields.
                        if (parsedType == null) {
                            unknown.writeRawVarint32(tag);
                            unknown.writeRawVarint32(number);
                        } else {
                            bitField0 |= 1;
                            type = parsedType;
                        }
                        break;
                    }
                    case 16:
                        bitField0 |= 2;
                        // sint64 is zigzag encoded, so small negative numbers stay short.
                        longValue = input.readSInt64();
                        break;
                    case 29:
                        bitField0 |= 4;
                        floatValue = input.readFloat();
                        break;
                    case 33:
                        bitField0 |= 8;
                        doubleValue = input.readDouble();
                        break;
                    case 40:
                        bitField0 |= 16;
                        int32Value = input.readInt32();
                        break;
                    case 48:
                        bitField0 |= 32;
                        int32Value2 = input.readInt32();
                        break;
                    case 56:
                        bitField0 |= 64;
                        int32Value3 = input.readInt32();
                        break;
                    case 66: {
                        ChildListMessage read = (ChildListMessage) input.readMessage(ChildListMessage.PARSER, registry);
                        // A repeated occurrence of field 8 is merged into the one already read
                        // instead of replacing it.
                        if ((bitField0 & 128) == 128) {
                            MessageBuilder builder = new MessageBuilder(0);
                            builder.mergeEnum(nestedMessage);
                            builder.mergeEnum(read);
                            read = builder.buildPartialEnum();
                        }
                        nestedMessage = read;
                        bitField0 |= 128;
                        break;
                    }
                    case 74:
                        if (values == null) {
                            values = new ArrayList();
                        }
                        // Each element is parsed as a ValueList, which isInitialized relies on
                        // when it casts.
                        values.add(input.readMessage(PARSER, registry));
                        break;
                    case 80:
                        bitField0 |= 512;
                        total = input.readInt32();
                        break;
                    case 88:
                        bitField0 |= 256;
                        count = input.readInt32();
                        break;
                    default:
                        // skipField copies the skipped field into unknown; false means an
                        // end-group tag, which ends this message.
                        if (!input.skipField(tag, unknown)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Hands the partly parsed message to the caller along with the exception.
            e.unfinishedMessage = this;
            throw e;
        } finally {
            // Runs on success and failure alike, so a partial message still gets the values read
            // so far and its unknown bytes.
            if (values != null) {
                repeatedValues = Collections.unmodifiableList(values);
            }
            try {
                unknown.flush();
            } catch (IOException ignored) {
                // writing to a ByteBuffer2 does not fail
            }
            unknownFields = unknownOutput.toByteString();
        }
    }

    /** Initialized when the nested message (if set) and every repeated value are. */
    @Override
    public boolean isInitialized() {
        if (memoizedIsInitialized != -1) {
            return memoizedIsInitialized == 1;
        }
        // An absent nested message counts as initialized, and the loop stops at the first child
        // that is not.
        boolean initialized = (bitField0 & 128) != 128 || nestedMessage.isInitialized();
        for (int i = 0; initialized && i < repeatedValues.size(); i++) {
            initialized = ((ValueList) repeatedValues.get(i)).isInitialized();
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
        if ((bitField0 & 1) == 1) size += CodedOutput.computeInt32Size(1, type.getNumber());
        if ((bitField0 & 2) == 2) size += CodedOutput.computeSInt64Size(2, longValue);
        // Float and double sizes need no value because their encodings have a fixed width.
        if ((bitField0 & 4) == 4) size += CodedOutput.computeFloatSize(3);
        if ((bitField0 & 8) == 8) size += CodedOutput.computeDoubleSize(4);
        if ((bitField0 & 16) == 16) size += CodedOutput.computeInt32Size(5, int32Value);
        if ((bitField0 & 32) == 32) size += CodedOutput.computeInt32Size(6, int32Value2);
        if ((bitField0 & 64) == 64) size += CodedOutput.computeInt32Size(7, int32Value3);
        if ((bitField0 & 128) == 128) size += CodedOutput.computeMessageSize(8, nestedMessage);
        for (int i = 0; i < repeatedValues.size(); i++) {
            size += CodedOutput.computeMessageSize(9, (MessageLite2) repeatedValues.get(i));
        }
        // Field 10 is sized before field 11, matching writeTo, though its presence bit is 512 and
        // count's is 256.
        if ((bitField0 & 512) == 512) size += CodedOutput.computeInt32Size(10, total);
        if ((bitField0 & 256) == 256) size += CodedOutput.computeInt32Size(11, count);
        size += unknownFields.size();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutput output) {
        if ((bitField0 & 1) == 1) output.writeInt32(1, type.getNumber());
        if ((bitField0 & 2) == 2) output.writeSInt64(2, longValue);
        if ((bitField0 & 4) == 4) output.writeFloat(3, floatValue);
        if ((bitField0 & 8) == 8) output.writeDouble(4, doubleValue);
        if ((bitField0 & 16) == 16) output.writeInt32(5, int32Value);
        if ((bitField0 & 32) == 32) output.writeInt32(6, int32Value2);
        if ((bitField0 & 64) == 64) output.writeInt32(7, int32Value3);
        if ((bitField0 & 128) == 128) output.writeMessage(8, nestedMessage);
        for (int i = 0; i < repeatedValues.size(); i++) {
            output.writeMessage(9, (MessageLite2) repeatedValues.get(i));
        }
        if ((bitField0 & 512) == 512) output.writeInt32(10, total);
        if ((bitField0 & 256) == 256) output.writeInt32(11, count);
        // Unknown fields go last, as their size was added last in getSerializedSize.
        output.writeRawBytes(unknownFields);
    }

    @Override
    public Message newBuilderForType() {
        return RecordBuilder.newBuilder();
    }

    @Override
    public Message toBuilder() {
        // The builder starts from newBuilder and takes this message's values through mergeMessage.
        RecordBuilder builder = RecordBuilder.newBuilder();
        builder.mergeMessage(this);
        return builder;
    }
}
