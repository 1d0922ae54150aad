/*
 * Protocol-buffer message with an int32 in field 1, a repeated nested ClassMessage in field 2, and
 * the raw bytes of any unrecognized fields. The stream constructor parses tags into these fields.
 * isInitialized requires field 1 and every item to be initialized. getSerializedSize and writeTo
 * cover the same fields in the same order, followed by the unknown bytes. Validity and size
 * results are cached in memo fields that this class never clears.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ChildListMessage extends MessageLite3 {
    public static final SwitchedFactory PARSER = new SwitchedFactory(0);
    public static final ChildListMessage DEFAULT_INSTANCE = new ChildListMessage();
    /**
     * -1 means not yet computed, 0 means false and 1 means true.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * -1 until getSerializedSize first runs.
     */
    public int memoizedSerializedSize = -1;
    public final ByteStringLike unknownFields;
    public int value;
    public List items;
    /**
     * Bit 0 records whether field 1 was present, which is separate from value being 0.
     */
    public int bitField0;

    public ChildListMessage() {
        this.unknownFields = ByteStringLike.EMPTY;
    }

    @Override
    public final boolean isInitialized() {
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        // A missing field 1 makes the message uninitialized whatever the items hold.
        if (((this.bitField0 & 1) == 1)) {
            for (int i = 0; i < this.items.size(); i++) {
                if (!((ClassMessage) this.items.get(i)).isInitialized()) {
                    this.memoizedIsInitialized = (byte) 0;
                    return false;
                }
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }
        this.memoizedIsInitialized = (byte) 0;
        return false;
    }

    @Override
    public final int getSerializedSize() {
        int memoized = this.memoizedSerializedSize;
        if (memoized != -1) {
            return memoized;
        }
        int total = 0;
        if ((this.bitField0 & 1) == 1) {
            int fieldValue = this.value;
            total = 0 + CodedOutput.computeInt32Size(1, fieldValue);
        }
        for (int index = 0; index < this.items.size(); index++) {
            total += CodedOutput.computeMessageSize(2, (MessageLite2) this.items.get(index));
        }
        int size = this.unknownFields.size() + total;
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final Message newBuilderForType() {
        return new MessageBuilder(0);
    }

    @Override
    public final Message toBuilder() {
        MessageBuilder messageBuilder = new MessageBuilder(0);
        messageBuilder.mergeFrom(this);
        return messageBuilder;
    }

    @Override
    public final void writeTo(CodedOutput codedOutput) {
        // Run for its side effect of caching the size before anything is written; the result is
        // unused here.
        getSerializedSize();
        if (((this.bitField0 & 1) == 1)) {
            codedOutput.writeInt32(1, this.value);
        }
        for (int i = 0; i < this.items.size(); i++) {
            codedOutput.writeMessage(2, (MessageLite2) this.items.get(i));
        }
        // Unknown fields captured while parsing are written back unchanged after the known fields.
        codedOutput.writeRawBytes(this.unknownFields);
    }

    public ChildListMessage(CodedInputStream codedInputStream, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
        // items starts as the shared immutable empty list and is replaced only when a field-2
        // entry arrives.
        List list = Collections.EMPTY_LIST;
        this.value = 0;
        this.items = list;
        ByteBuffer2 unknownFieldsOutput = new ByteBuffer2();
        // Unrecognized fields are copied through this output into a buffer that becomes
        // unknownFields.
        CodedOutput output = CodedOutput.newInstance(unknownFieldsOutput, 1);
        int mutableBits = 0;
        boolean done = false;
        while (!done) {
            try {
                try {
                    int tag = codedInputStream.readTag();
                    // Tag 0 marks the end of input and stops the loop.
                    if (tag != 0) {
                        // Tag 8 is field 1 with varint wire type (1<<3|0), and a repeated
                        // occurrence overwrites value.
                        if (tag == 8) {
                            this.bitField0 |= 1;
                            this.value = codedInputStream.readInt32();
                            continue;
                        }
                        // Tag 18 is field 2 with length-delimited wire type (2<<3|2). The first
                        // one swaps in a fresh ArrayList, recorded by bit 2 of mutableBits.
                        if (tag == 18) {
                            if ((mutableBits & 2) != 2) {
                                this.items = new ArrayList();
                                mutableBits |= 2;
                            }
                            this.items.add(codedInputStream.readMessage(ClassMessage.PARSER, extensionRegistry));
                            continue;
                        }
                        // A false return from skipField ends parsing.
                        if (codedInputStream.skipField(tag, output)) {
                            continue;
                        }
                    }
                    done = true;
                } catch (InvalidProtocolBufferException e) {
                    // Parse errors carry the partly filled message as unfinishedMessage, and other
                    // IOExceptions are wrapped the same way.
                    e.unfinishedMessage = this;
                    throw e;
                } catch (IOException e2) {
                    InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e2.getMessage());
                    invalidProtocolBufferException.unfinishedMessage = this;
                    throw invalidProtocolBufferException;
                }
            } catch (Throwable th) {
                // Even on failure the items list is frozen and the unknown bytes gathered so far
                // are stored before the exception is rethrown.
                if ((mutableBits & 2) == 2) {
                    this.items = Collections.unmodifiableList(this.items);
                }
                try {
                    output.flush();
                } catch (IOException unused) {
                } finally {
                    this.unknownFields = unknownFieldsOutput.toByteString();
                }
                throw th;
            }
        }
        // After a normal end the same freezing and capture run, so a parsed items list cannot be
        // modified.
        if ((mutableBits & 2) == 2) {
            this.items = Collections.unmodifiableList(this.items);
        }
        try {
            output.flush();
        } catch (IOException unused2) {
        } finally {
            this.unknownFields = unknownFieldsOutput.toByteString();
        }
    }

    public ChildListMessage(AbstractMessageBuilder abstractMessageBuilder) {
        this.unknownFields = abstractMessageBuilder.unknownFields;
    }

    static {
        // The shared default instance gets value 0 and the empty list, so its items are not null.
        ChildListMessage childListMessage = DEFAULT_INSTANCE;
        List list = Collections.EMPTY_LIST;
        childListMessage.value = 0;
        childListMessage.items = list;
    }
}
