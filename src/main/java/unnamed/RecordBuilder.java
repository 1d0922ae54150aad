/*
 * Mutable builder for ValueList messages that records in bitField0 which fields were set. Values
 * come in through mergeMessage, which mergeFrom and parsePartialFrom both call. They leave through
 * buildPartial, which copies them into a new ValueList and remaps the presence bits; build adds an
 * initialization check, and clone round-trips through buildPartial. The repeatedValues list is
 * shared between the builder and its messages until the builder must append, at which point it
 * takes its own ArrayList copy.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RecordBuilder extends AbstractMessageBuilder {
    /**
     * Presence bits 1 to 128 mark type through nestedMessage, 512 marks count and 1024 marks
     * total; bit 256 means repeatedValues is a private mutable copy that this builder may append
     * to.
     */
    public int bitField0;
    public ValueType type;
    public long longValue;
    public float floatValue;
    public double doubleValue;
    public int int32Value;
    public int int32Value2;
    public int int32Value3;
    public ChildListMessage nestedMessage;
    public List repeatedValues;
    public int count;
    public int total;

    @Override
    public final Object clone() {
        // buildPartial freezes repeatedValues and clears bit 256 here, so the copy and this
        // builder share one unmodifiable list until either one copies it on append.
        RecordBuilder copy = RecordBuilder.newBuilder();
        copy.mergeMessage(this.buildPartial());
        return copy;
    }

    @Override
    public final Message parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
        ValueList unfinished = null;
        ValueList parsed;
        try {
            try {
                parsed = (ValueList) ValueList.PARSER.parsePartialFrom(codedInputStream, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                unfinished = (ValueList) e.unfinishedMessage;
                // The inner catch only captures unfinishedMessage; any other Throwable leaves
                // unfinished null, so nothing is merged.
                throw e;
            }
        } catch (Throwable th) {
            // Keep whatever was read before the failure
            if (unfinished != null) {
                mergeMessage(unfinished);
            }
            throw th;
        }
        mergeMessage(parsed);
        return this;
    }

    @Override
    public final AbstractMessageBuilder mergeFrom(MessageLite3 messageLite3) {
        ValueList valueList;
        // A message that is not a ValueList fails this cast with ClassCastException.
        valueList = (ValueList) messageLite3;
        mergeMessage(valueList);
        return this;
    }

    @Override
    public final MessageLite2 build() {
        ValueList valueList = this.buildPartial();
        // buildPartial has already run, so even when this throws, repeatedValues is frozen and bit
        // 256 is cleared.
        if (!valueList.isInitialized()) {
            throw new UninitializedException();
        }
        return valueList;
    }

    public static RecordBuilder newBuilder() {
        RecordBuilder builder = new RecordBuilder();
        // A new builder starts with no presence bits set and these defaults, so the isEmpty and
        // DEFAULT_INSTANCE checks in mergeMessage hold from the start.
        builder.type = ValueType.BYTE;
        builder.nestedMessage = ChildListMessage.DEFAULT_INSTANCE;
        builder.repeatedValues = Collections.emptyList();
        return builder;
    }

    public final ValueList buildPartial() {
        ValueList result = new ValueList(this);
        int fromBits = this.bitField0;
        int totalBit = 0;
        int withType = 0 + (((fromBits & 1) == 1) ? 1 : 0);
        result.type = this.type;
        int withLong = withType + (((fromBits & 2) == 2) ? 2 : 0);
        result.longValue = this.longValue;
        int withFloat = withLong + (((fromBits & 4) == 4) ? 4 : 0);
        result.floatValue = this.floatValue;
        int withDouble = withFloat + (((fromBits & 8) == 8) ? 8 : 0);
        result.doubleValue = this.doubleValue;
        int withInt1 = withDouble + (((fromBits & 16) == 16) ? 16 : 0);
        result.int32Value = this.int32Value;
        int withInt2 = withInt1 + (((fromBits & 32) == 32) ? 32 : 0);
        result.int32Value2 = this.int32Value2;
        int withInt3 = withInt2 + (((fromBits & 64) == 64) ? 64 : 0);
        result.int32Value3 = this.int32Value3;
        int withNested = withInt3 + (((fromBits & 128) == 128) ? 128 : 0);
        result.nestedMessage = this.nestedMessage;
        // Freezing the list and clearing bit 256 lets the result share it; a later merge that
        // appends must copy it first.
        if ((fromBits & 256) == 256) {
            this.repeatedValues = Collections.unmodifiableList(this.repeatedValues);
            this.bitField0 &= -257;
        }
        result.repeatedValues = this.repeatedValues;
        // Builder bits 512 and 1024 shift down to message bits 256 and 512, while builder bit 256
        // is not carried over. For example, builder bits 1 + 512 + 1024 = 1537 give result bits 1
        // + 256 + 512 = 769.
        int withCount = withNested + (((fromBits & 512) == 512) ? 256 : 0);
        result.count = this.count;
        if ((fromBits & 1024) == 1024) {
            totalBit = 512;
        }
        result.total = this.total;
        result.bitField0 = withCount + totalBit;
        return result;
    }

    public final void mergeMessage(ValueList valueList) {
        // Merging the shared default instance changes nothing, unknown fields included.
        if (valueList != ValueList.DEFAULT_INSTANCE) {
            if ((valueList.bitField0 & 1) == 1) {
                ValueType mergedType = valueList.type;
                // getClass serves as a null check on the incoming type.
                mergedType.getClass();
                this.bitField0 |= 1;
                this.type = mergedType;
            }
            if ((valueList.bitField0 & 2) == 2) {
                long mergedLong = valueList.longValue;
                this.bitField0 |= 2;
                this.longValue = mergedLong;
            }
            if ((valueList.bitField0 & 4) == 4) {
                float f = valueList.floatValue;
                this.bitField0 |= 4;
                this.floatValue = f;
            }
            if ((valueList.bitField0 & 8) == 8) {
                double d = valueList.doubleValue;
                this.bitField0 |= 8;
                this.doubleValue = d;
            }
            if ((valueList.bitField0 & 16) == 16) {
                int int32 = valueList.int32Value;
                this.bitField0 |= 16;
                this.int32Value = int32;
            }
            if ((valueList.bitField0 & 32) == 32) {
                int int32Second = valueList.int32Value2;
                this.bitField0 |= 32;
                this.int32Value2 = int32Second;
            }
            if ((valueList.bitField0 & 64) == 64) {
                int int32Third = valueList.int32Value3;
                this.bitField0 |= 64;
                this.int32Value3 = int32Third;
            }
            if ((valueList.bitField0 & 128) == 128) {
                ChildListMessage otherNested = valueList.nestedMessage;
                // A nested message that is absent here, or is still the default instance, is
                // replaced outright; otherwise the two are combined through a MessageBuilder.
                if ((this.bitField0 & 128) != 128 || this.nestedMessage == ChildListMessage.DEFAULT_INSTANCE) {
                    this.nestedMessage = otherNested;
                } else {
                    MessageBuilder builder = new MessageBuilder(0);
                    builder.mergeEnum(this.nestedMessage);
                    builder.mergeEnum(otherNested);
                    this.nestedMessage = builder.buildPartialEnum();
                }
                this.bitField0 |= 128;
            }
            // Repeated values are appended rather than replaced, and an empty incoming list leaves
            // this builder's list untouched.
            if (!valueList.repeatedValues.isEmpty()) {
                if (this.repeatedValues.isEmpty()) {
                    // The other list is adopted without copying and bit 256 stays clear, so the
                    // next append copies it first instead of modifying the other message's list.
                    this.repeatedValues = valueList.repeatedValues;
                    this.bitField0 &= -257;
                } else {
                    if ((this.bitField0 & 256) != 256) {
                        this.repeatedValues = new ArrayList(this.repeatedValues);
                        this.bitField0 |= 256;
                    }
                    this.repeatedValues.addAll(valueList.repeatedValues);
                }
            }
            // Message bits 256 and 512 map back to builder bits 512 and 1024.
            if ((valueList.bitField0 & 256) == 256) {
                int mergedCount = valueList.count;
                this.bitField0 |= 512;
                this.count = mergedCount;
            }
            if ((valueList.bitField0 & 512) == 512) {
                int mergedTotal = valueList.total;
                this.bitField0 |= 1024;
                this.total = mergedTotal;
            }
            // Unknown fields are concatenated, with this builder's first.
            this.unknownFields = this.unknownFields.concat(valueList.unknownFields);
        }
    }
}
