/*
 * One builder class serves three message kinds chosen by type: 0 builds ChildListMessage, 1 builds
 * UnionMessage, and any other value builds ClassMessage. The fields bitField, value and index are
 * shared, but their meaning depends on the kind. For kinds 0 and 1, value holds a list; for the
 * class kind it holds a ValueList. The bits mark either which fields are set or whether the list
 * is a private mutable copy. Every merge, build and parse call dispatches on type, and mergeFrom
 * casts its argument to the builder's own message class.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MessageBuilder extends AbstractMessageBuilder {
    public final int type;

    /**
     * For kind 0, bit 1 marks index as set and bit 2 marks value as a private ArrayList. For kind
     * 1, bit 1 marks the private list and bit 2 marks index as set. For the class kind, bit 1
     * marks index as set and bit 2 marks value as set.
     */
    public int bitField;

    public Object value = Collections.emptyList();

    /**
     * Starts at -1 and is copied into every built message whether or not its bit is set.
     */
    public int index = -1;

    public MessageBuilder(int type) {
        super();
        this.type = type;
        // Only type 2 starts with ValueList.DEFAULT_INSTANCE. Any other type starts with an empty list, which
        // buildPartialClass would then cast to ValueList.
        switch (this.type) {
            case 1:
                break;
            case 2:
                this.value = ValueList.DEFAULT_INSTANCE;
                break;
            default:
                this.value = Collections.emptyList();
        }
    }

    @Override
    public final MessageLite2 build() {
        switch (this.type) {
            case 0: {
                ChildListMessage message = this.buildPartialEnum();
                // Every kind first builds a partial message, then throws UninitializedException if
                // that message is not initialized.
                if (!message.isInitialized()) {
                    throw new UninitializedException();
                }
                return message;
            }
            case 1: {
                UnionMessage message = this.buildPartialUnion();
                if (!message.isInitialized()) {
                    throw new UninitializedException();
                }
                return message;
            }
            default: {
                ClassMessage message = this.buildPartialClass();
                if (!message.isInitialized()) {
                    throw new UninitializedException();
                }
                return message;
            }
        }
    }

    @Override
    public final Object clone() {
        switch (this.type) {
            case 0:
                MessageBuilder enumCopy = new MessageBuilder(0);
                enumCopy.mergeEnum(this.buildPartialEnum());
                return enumCopy;
            case 1:
                MessageBuilder unionCopy = new MessageBuilder(1);
                unionCopy.mergeUnion(this.buildPartialUnion());
                return unionCopy;
            default:
                // Any type other than 0 and 1 is cloned as type 2, whose builder starts from
                // ValueList.DEFAULT_INSTANCE before the merge.
                MessageBuilder classCopy = new MessageBuilder(2);
                classCopy.mergeClass(this.buildPartialClass());
                return classCopy;
        }
    }

    @Override
    public final Message parsePartialFrom(CodedInputStream input, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
        ClassMessage item = null;
        switch (this.type) {
            case 0:
                ChildListMessage itemEnum = null;
                try {
                    try {
                        ChildListMessage parsed = (ChildListMessage) ChildListMessage.PARSER.parsePartialFrom(input, extensionRegistry);
                        this.mergeEnum(parsed);
                        return this;
                    } catch (InvalidProtocolBufferException e) {
                        // On a parse error, the partly read message is merged in the finally block
                        // before the exception leaves, so fields read before the failure remain in
                        // this builder.
                        itemEnum = (ChildListMessage) e.unfinishedMessage;
                        throw e;
                    }
                } finally {
                    if (itemEnum != null) {
                        this.mergeEnum(itemEnum);
                    }
                }
            case 1:
                UnionMessage itemUnion = null;
                try {
                    try {
                        UnionMessage parsed = (UnionMessage) UnionMessage.PARSER.parsePartialFrom(input, extensionRegistry);
                        this.mergeUnion(parsed);
                        return this;
                    } catch (InvalidProtocolBufferException e) {
                        itemUnion = (UnionMessage) e.unfinishedMessage;
                        throw e;
                    }
                } finally {
                    if (itemUnion != null) {
                        this.mergeUnion(itemUnion);
                    }
                }
            default:
                try {
                    try {
                        ClassMessage parsed = (ClassMessage) ClassMessage.PARSER.parsePartialFrom(input, extensionRegistry);
                        this.mergeClass(parsed);
                        return this;
                    } catch (InvalidProtocolBufferException e) {
                        item = (ClassMessage) e.unfinishedMessage;
                        throw e;
                    }
                } finally {
                    if (item != null) {
                        this.mergeClass(item);
                    }
                }
        }
    }

    @Override
    public final AbstractMessageBuilder mergeFrom(MessageLite3 other) {
        switch (this.type) {
            case 0:
                // The cast matches the builder's kind, so a message of another kind fails with
                // ClassCastException.
                this.mergeEnum((ChildListMessage) other);
                return this;
            case 1:
                this.mergeUnion((UnionMessage) other);
                return this;
            default:
                this.mergeClass((ClassMessage) other);
                return this;
        }
    }

    public final ClassMessage buildPartialClass() {
        ClassMessage result = new ClassMessage(this);
        int from_bitField = this.bitField;
        int to_bitField = 0;
        // Both bits carry over unchanged, and the result receives the same ValueList reference.
        if ((from_bitField & 1) == 1) {
            to_bitField = 1;
        }

        result.index = this.index;
        if ((from_bitField & 2) == 2) {
            to_bitField |= 2;
        }

        result.value = (ValueList) this.value;
        result.bitField0 = to_bitField;
        return result;
    }

    public final ChildListMessage buildPartialEnum() {
        ChildListMessage result = new ChildListMessage(this);
        int from_bitField = this.bitField;
        int to_bitField = 0;
        if ((from_bitField & 1) == 1) {
            to_bitField = 1;
        }

        result.value = this.index;
        // Freezing the list and clearing bit 2 shares it with the built message. The next merge
        // then copies the list before adding, so the built message's list is not changed through
        // this builder afterwards.
        if ((from_bitField & 2) == 2) {
            List items = (List) this.value;
            this.value = Collections.unmodifiableList(items);
            this.bitField &= -3;
        }

        result.items = (List) this.value;
        // Only bit 1, which marks index as set, reaches the result.
        result.bitField0 = to_bitField;
        return result;
    }

    public final UnionMessage buildPartialUnion() {
        UnionMessage result = new UnionMessage(this);
        int from_bitField = this.bitField;
        // Here bit 1 marks the private list, which is frozen and cleared as in buildPartialEnum.
        if ((from_bitField & 1) == 1) {
            List items = (List) this.value;
            this.value = Collections.unmodifiableList(items);
            this.bitField &= -2;
        }

        result.items = (List) this.value;
        int to_bitField = 0;
        // The builder's bit 2 becomes bit 1 of the result. Example: a bitField of 3 yields a
        // bitField0 of 1 and leaves the builder at 2 after the freeze above.
        if ((from_bitField & 2) == 2) {
            to_bitField = 1;
        }

        result.index = this.index;
        result.bitField0 = to_bitField;
        return result;
    }

    public final void mergeClass(ClassMessage other) {
        if (other == ClassMessage.DEFAULT_INSTANCE) {
            return;
        } else {
            if ((other.bitField0 & 1) == 1) {
                this.index = other.index;
                this.bitField |= 1;
            }

            if ((other.bitField0 & 2) == 2) {
                ValueList value = other.value;
                // When both sides hold a non-default ValueList, RecordBuilder merges this
                // builder's value first and then the other's. Otherwise the other's value replaces
                // it.
                if ((this.bitField & 2) == 2 && (ValueList) this.value != ValueList.DEFAULT_INSTANCE) {
                    RecordBuilder builder = RecordBuilder.newBuilder();
                    builder.mergeMessage((ValueList) this.value);
                    builder.mergeMessage(value);
                    value = builder.buildPartial();
                }

                this.value = value;
                this.bitField |= 2;
            }

            // Unknown fields are appended after this builder's own, as in the other two merges.
            this.unknownFields = this.unknownFields.concat(other.unknownFields);
        }
    }

    public final void mergeEnum(ChildListMessage other) {
        if (other == ChildListMessage.DEFAULT_INSTANCE) {
            return;
        } else {
            if ((other.bitField0 & 1) == 1) {
                this.index = other.value;
                this.bitField |= 1;
            }

            if (!other.items.isEmpty()) {
                // An empty list is replaced by the other message's list itself, with bit 2 cleared
                // so it is copied before any later add. Example: an unowned [a] merged with [b, c]
                // is copied into a new ArrayList [a], bit 2 is set, and the list becomes [a, b,
                // c].
                if (((List) this.value).isEmpty()) {
                    this.value = other.items;
                    this.bitField &= -3;
                } else {
                    if ((this.bitField & 2) != 2) {
                        this.value = new ArrayList((List) this.value);
                        this.bitField |= 2;
                    }

                    ((List) this.value).addAll(other.items);
                }
            }

            this.unknownFields = this.unknownFields.concat(other.unknownFields);
        }
    }

    public final void mergeUnion(UnionMessage other) {
        if (other == UnionMessage.DEFAULT_INSTANCE) {
            return;
        } else {
            // Same list handling as mergeEnum, with bit 1 as the ownership flag.
            if (!other.items.isEmpty()) {
                if (((List) this.value).isEmpty()) {
                    this.value = other.items;
                    this.bitField &= -2;
                } else {
                    if ((this.bitField & 1) != 1) {
                        this.value = new ArrayList((List) this.value);
                        this.bitField |= 1;
                    }

                    ((List) this.value).addAll(other.items);
                }
            }

            if ((other.bitField0 & 1) == 1) {
                this.index = other.index;
                this.bitField |= 2;
            }

            this.unknownFields = this.unknownFields.concat(other.unknownFields);
        }
    }
}
