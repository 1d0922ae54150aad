/*
 * A protobuf-style message with nine fields plus extensions and unknown fields; one constructor
 * parses it from a coded stream and writeTo writes it back. Presence of the scalar and
 * single-message fields is kept in bitField0 (bit 1 kind, 2 size, 4 header, 8 count, 16 options,
 * 32 offset), while the three lists have no presence bit. isInitialized and getSerializedSize
 * cache their results, so the message is treated as unchanging once built. Size computation and
 * writing visit the fields in field-number order, then extensions, then unknown bytes.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ProtoPayload2 extends ExtendableLiteMessage {
    public static final SwitchedFactory PARSER = new SwitchedFactory(18);
    public static final ProtoPayload2 DEFAULT_INSTANCE;
    /**
     * -1 means not yet checked, 0 means not initialized and 1 means initialized.
     */
    public byte memoizedIsInitialized;
    /**
     * Stays -1 until getSerializedSize first runs, then holds the cached byte count.
     */
    public int memoizedSerializedSize;
    /**
     * Raw bytes of fields this class does not recognize, kept so writeTo can emit them again after
     * everything else.
     */
    public final ByteStringLike unknownFields;
    public int bitField0;
    public int count;
    /**
     * List fields start as the shared empty list; parsing replaces a list with an unmodifiable one
     * only when it finds elements.
     */
    public List entries;
    public Config header;
    public List items;
    public int kind;
    public int offset;
    public Config options;
    /**
     * Field 31 is accepted in both one-per-tag and packed form when parsing, but writeTo always
     * writes it one value per tag.
     */
    public List packedIds;
    public int size;

    static {
        // The default instance has no presence bits set, so none of its optional fields are
        // written.
        ProtoPayload2 protoPayload = new ProtoPayload2();
        DEFAULT_INSTANCE = protoPayload;
        protoPayload.initFields();
    }

    /**
     * Resets every field to its default; kind starts at 6 rather than 0, and the message fields
     * point at Config's default instance rather than null.
     */
    public final void initFields() {
        kind = 6;
        size = 0;
        entries = Collections.EMPTY_LIST;
        header = Config.DEFAULT_INSTANCE;
        count = 0;
        options = Config.DEFAULT_INSTANCE;
        offset = 0;
        items = Collections.EMPTY_LIST;
        packedIds = Collections.EMPTY_LIST;
    }

    /**
     * Takes the unknown fields from the builder; both caches start unset.
     */
    public ProtoPayload2(ExtendableMessageBuilder builder) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.unknownFields;
    }

    public ProtoPayload2() {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = ByteStringLike.EMPTY;
    }

    @Override
    public final MessageLite2 getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Acts as a required-field check: size (bit 2) must be present, every entry and item must be
     * initialized, header and options are checked only if present, and extensions are checked
     * last. kind, count, offset and packedIds are never checked, and the first failure caches 0
     * and returns false.
     */
    @Override
    public final boolean isInitialized() {
        int i;
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        if ((this.bitField0 & 2) == 2) {
            int i2 = 0;
            while (i2 < this.entries.size()) {
                if (((Entry) this.entries.get(i2)).isInitialized()) {
                    i2++;
                } else {
                    this.memoizedIsInitialized = (byte) 0;
                    return false;
                }
            }
            // Each optional nested message is checked only when its bit is set, so an absent
            // header or options never fails the check.
            if ((this.bitField0 & 4) != 4 || this.header.isInitialized()) {
                if ((this.bitField0 & 16) != 16 || this.options.isInitialized()) {
                    i = 0;
                    while (i < this.items.size()) {
                        if (((ChildListMessage) this.items.get(i)).isInitialized()) {
                            i++;
                        } else {
                            this.memoizedIsInitialized = (byte) 0;
                            return false;
                        }
                    }
                    if (extensionsAreInitialized()) {
                        this.memoizedIsInitialized = (byte) 1;
                        return true;
                    }
                    this.memoizedIsInitialized = (byte) 0;
                    return false;
                }
                this.memoizedIsInitialized = (byte) 0;
                return false;
            }
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }
        this.memoizedIsInitialized = (byte) 0;
        return false;
    }

    @Override
    public final int getSerializedSize() {
        // Returns the cached size when there is one; nothing here clears the cache, so later
        // changes to the fields would not be reflected.
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        int result;
        // Each present field adds its tag plus its value size; for example, kind 150 at field 1
        // costs one tag byte and two varint bytes, 3 in total.
        if ((this.bitField0 & 1) == 1) {
            result = CodedOutput.computeInt32Size(1, this.kind) + 0;
        } else {
            result = 0;
        }
        if ((this.bitField0 & 2) == 2) {
            result += CodedOutput.computeInt32Size(2, this.size);
        }
        // Repeated message fields have no presence bit; every element adds a tag, a length prefix
        // and its own size.
        for (int i2 = 0; i2 < this.entries.size(); i2++) {
            result += CodedOutput.computeMessageSize(3, (MessageLite2) this.entries.get(i2));
        }
        if ((this.bitField0 & 4) == 4) {
            result += CodedOutput.computeMessageSize(4, this.header);
        }
        if ((this.bitField0 & 8) == 8) {
            result += CodedOutput.computeInt32Size(5, this.count);
        }
        if ((this.bitField0 & 16) == 16) {
            result += CodedOutput.computeMessageSize(6, this.options);
        }
        if ((this.bitField0 & 32) == 32) {
            result += CodedOutput.computeInt32Size(7, this.offset);
        }
        for (i = 0; i < this.items.size(); i++) {
            result += CodedOutput.computeMessageSize(8, (MessageLite2) this.items.get(i));
        }
        // Sums only the value bytes of field 31; for example, ids 1 and 300 give 1 + 2 = 3 value
        // bytes plus 2 tag bytes each, 7 in all, because tag 248 is at least 128 and needs two
        // varint bytes.
        i = 0;
        for (int i3 = 0; i3 < this.packedIds.size(); i3++) {
            i += CodedOutput.computeInt32SizeNoTag((Integer) this.packedIds.get(i3));
        }
        // Each element of field 31 is written with its own two-byte tag.
        result += i + (this.packedIds.size() * 2);
        int total = result + extensionsSerializedSize();
        // Unknown field bytes are counted as they are, because writeTo copies them raw.
        this.memoizedSerializedSize = this.unknownFields.size() + total;
        return this.memoizedSerializedSize;
    }

    @Override
    public final Message toBuilder() {
        Builder builder = Builder.create();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final Message newBuilderForType() {
        Builder builder = Builder.create();
        return builder;
    }

    @Override
    public final void writeTo(CodedOutput codedOutput) {
        // Called for its side effect of filling the size cache before writing, since the length
        // prefixes of nested messages need those sizes.
        getSerializedSize();
        // The extension writer is created before any field is written; after field 31 it emits the
        // extensions numbered below 200.
        ExtensionWriter extensionWriter = newExtensionWriter();
        if ((this.bitField0 & 1) == 1) {
            codedOutput.writeInt32(1, this.kind);
        }
        if ((this.bitField0 & 2) == 2) {
            codedOutput.writeInt32(2, this.size);
        }
        // i is reused later as the index for field 31.
        int i = 0;
        for (int i2 = 0; i2 < this.entries.size(); i2++) {
            codedOutput.writeMessage(3, (MessageLite2) this.entries.get(i2));
        }
        if ((this.bitField0 & 4) == 4) {
            codedOutput.writeMessage(4, this.header);
        }
        if ((this.bitField0 & 8) == 8) {
            codedOutput.writeInt32(5, this.count);
        }
        if ((this.bitField0 & 16) == 16) {
            codedOutput.writeMessage(6, this.options);
        }
        if ((this.bitField0 & 32) == 32) {
            codedOutput.writeInt32(7, this.offset);
        }
        for (int i3 = 0; i3 < this.items.size(); i3++) {
            codedOutput.writeMessage(8, (MessageLite2) this.items.get(i3));
        }
        while (i < this.packedIds.size()) {
            codedOutput.writeInt32(31, (Integer) this.packedIds.get(i));
            i++;
        }
        extensionWriter.writeUntil(200, codedOutput);
        // Unknown fields go last, after the known fields and the extensions.
        codedOutput.writeRawBytes(this.unknownFields);
    }

    /**
     * Reads tags until the end of input (tag 0) or until parseUnknownField returns false. Each tag
     * is the field number times 8 plus the wire type; for example, 34 is field 4 with wire type 2
     * (length-delimited).
     */
    public ProtoPayload2(CodedInputStream codedInputStream, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        initFields();
        // Unknown fields are written into this buffer as they are met and become unknownFields at
        // the end, even if parsing fails.
        ByteBuffer2 unknownFieldsOutput = new ByteBuffer2();
        CodedOutput unknownFieldsCodedOutput = CodedOutput.newInstance(unknownFieldsOutput, 1);
        boolean done = false;
        // Separate from bitField0: here bit 4 marks entries, 128 marks items and 256 marks
        // packedIds as already replaced by a fresh ArrayList, so the shared empty list is never
        // added to; bit 4 in bitField0 means header instead.
        int mutableBitField0 = 0;
        try {
            while (!done) {
                int tag = codedInputStream.readTag();
                OptionsBuilder optionsBuilder = null;
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 8:
                        this.bitField0 |= 1;
                        this.kind = codedInputStream.readInt32();
                        break;
                    case 16:
                        this.bitField0 |= 2;
                        this.size = codedInputStream.readInt32();
                        break;
                    case 26:
                        // The first entry swaps the shared empty list for a growable one, and
                        // later entries append to it.
                        if ((mutableBitField0 & 4) != 4) {
                            this.entries = new ArrayList();
                            mutableBitField0 |= 4;
                        }
                        this.entries.add(codedInputStream.readMessage(Entry.PARSER, extensionRegistry));
                        break;
                    case 34:
                        // A repeated header tag merges the newly read message into the earlier one
                        // instead of replacing it; the first occurrence is stored directly.
                        if ((this.bitField0 & 4) == 4) {
                            optionsBuilder = Config.newBuilder(this.header);
                        }
                        this.header = (Config) codedInputStream.readMessage(Config.PARSER, extensionRegistry);
                        if (optionsBuilder != null) {
                            optionsBuilder.mergeFrom(this.header);
                            this.header = optionsBuilder.buildPartial();
                        }
                        this.bitField0 |= 4;
                        break;
                    case 40:
                        this.bitField0 |= 8;
                        this.count = codedInputStream.readInt32();
                        break;
                    case 50:
                        if ((this.bitField0 & 16) == 16) {
                            optionsBuilder = Config.newBuilder(this.options);
                        }
                        this.options = (Config) codedInputStream.readMessage(Config.PARSER, extensionRegistry);
                        if (optionsBuilder != null) {
                            optionsBuilder.mergeFrom(this.options);
                            this.options = optionsBuilder.buildPartial();
                        }
                        this.bitField0 |= 16;
                        break;
                    case 56:
                        this.bitField0 |= 32;
                        this.offset = codedInputStream.readInt32();
                        break;
                    case 66:
                        if ((mutableBitField0 & 128) != 128) {
                            this.items = new ArrayList();
                            mutableBitField0 |= 128;
                        }
                        this.items.add(codedInputStream.readMessage(ChildListMessage.PARSER, extensionRegistry));
                        break;
                    // Field 31 in unpacked form: the tag is 31 * 8 + 0 = 248, with one int per
                    // tag.
                    case 248:
                        if ((mutableBitField0 & 256) != 256) {
                            this.packedIds = new ArrayList();
                            mutableBitField0 |= 256;
                        }
                        this.packedIds.add(Integer.valueOf(codedInputStream.readInt32()));
                        break;
                    case 250:
                        // Packed encoding of field 31.
                        int limit = codedInputStream.pushLimit(codedInputStream.readInt32());
                        // A zero-length packed block leaves the list untouched; a 3-byte block
                        // holding 1 and 300 appends both, since 300 takes two varint bytes.
                        if ((mutableBitField0 & 256) != 256 && codedInputStream.getBytesUntilLimit() > 0) {
                            this.packedIds = new ArrayList();
                            mutableBitField0 |= 256;
                        }
                        while (codedInputStream.getBytesUntilLimit() > 0) {
                            this.packedIds.add(Integer.valueOf(codedInputStream.readInt32()));
                        }
                        // Restores the outer limit so reading carries on after the packed block.
                        codedInputStream.popLimit(limit);
                        break;
                    default:
                        // Unrecognized tags go to the unknown-field buffer or are handled as
                        // extensions; a false result ends the loop.
                        if (!parseUnknownField(codedInputStream, unknownFieldsCodedOutput, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message is attached to the exception so callers can see what was
            // read before the error.
            e.unfinishedMessage = this;
            throw e;
        } catch (IOException e) {
            // Other I/O failures are wrapped, so callers only have to handle
            // InvalidProtocolBufferException.
            InvalidProtocolBufferException exception = new InvalidProtocolBufferException(e.getMessage());
            exception.unfinishedMessage = this;
            throw exception;
        } finally {
            // Runs on success and on failure: lists built during parsing become unmodifiable, and
            // untouched lists stay the shared empty list.
            if ((mutableBitField0 & 4) == 4) {
                this.entries = Collections.unmodifiableList(this.entries);
            }
            if ((mutableBitField0 & 128) == 128) {
                this.items = Collections.unmodifiableList(this.items);
            }
            if ((mutableBitField0 & 256) == 256) {
                this.packedIds = Collections.unmodifiableList(this.packedIds);
            }
            try {
                // A flush failure is ignored, and whatever reached the buffer still becomes
                // unknownFields.
                unknownFieldsCodedOutput.flush();
            } catch (IOException e2) {
            } finally {
                this.unknownFields = unknownFieldsOutput.toByteString();
            }
            makeExtensionsImmutable();
        }
    }
}
