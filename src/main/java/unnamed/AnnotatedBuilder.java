/*
 * Builder for AnnotatedMessage that records set fields in bitField0 (1 id, 2 index, 4 name, 8
 * visibility), while bits 16 and 32 mean the items and extras lists are mutable copies it owns.
 * mergeFrom copies only the fields set in the source and appends its lists, copying a shared list
 * before the first append. buildPartial freezes those lists and hands them to the message, and
 * build also rejects an uninitialized result. parsePartialFrom merges whatever was parsed, even
 * when parsing fails.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AnnotatedBuilder extends AbstractMessageBuilder {
    public int bitField0;
    public int id;
    public int index;
    public Object name;
    public VisibilityMode visibility;
    public List items;
    public List extras;

    /**
     * Defaults are id 1, an empty name, visibility NONE and shared immutable empty lists with bits
     * 16 and 32 clear, so the first append always makes a copy.
     */
    public static AnnotatedBuilder create() {
        AnnotatedBuilder annotatedBuilder = new AnnotatedBuilder();
        annotatedBuilder.id = 1;
        annotatedBuilder.name = "";
        annotatedBuilder.visibility = VisibilityMode.NONE;
        annotatedBuilder.items = Collections.emptyList();
        annotatedBuilder.extras = Collections.emptyList();
        return annotatedBuilder;
    }

    public AnnotatedBuilder() {
    }

    @Override
    public final MessageLite2 build() {
        // build throws UninitializedException when the partial message reports it is not
        // initialized.
        AnnotatedMessage partialMessage = buildPartial();
        if (partialMessage.isInitialized()) {
            return partialMessage;
        }
        throw new UninitializedException();
    }

    @Override
    public final Object clone() {
        // After buildPartial the lists are unmodifiable and their bits are clear, so the clone
        // shares them and copies on its own first append.
        AnnotatedBuilder create = create();
        create.mergeFrom(buildPartial());
        return create;
    }

    @Override
    public final Message parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
        AnnotatedMessage parsedMessage = null;
        try {
            // The parsed message is merged in the finally block, and on success the builder
            // returns itself.
            parsedMessage = (AnnotatedMessage) AnnotatedMessage.PARSER.parsePartialFrom(codedInputStream, extensionRegistry);
            return this;
        } catch (InvalidProtocolBufferException e) {
            // keep what was parsed before the failure
            parsedMessage = (AnnotatedMessage) e.unfinishedMessage;
            // The finally block runs before this rethrow, so fields parsed before the error are
            // kept in the builder.
            throw e;
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
    }

    @Override
    public final AbstractMessageBuilder mergeFrom(MessageLite3 messageLite3) {
        mergeFrom((AnnotatedMessage) messageLite3);
        return this;
    }

    public final AnnotatedMessage buildPartial() {
        AnnotatedMessage annotatedMessage = new AnnotatedMessage(this);
        int builderBits = this.bitField0;
        int messageBits = 0;
        // Only presence bits 1, 2, 4 and 8 go to the message; the four values are copied whether
        // or not their bit is set.
        if ((builderBits & 1) == 1) {
            messageBits = 1;
        }
        annotatedMessage.id = this.id;
        if ((builderBits & 2) == 2) {
            messageBits |= 2;
        }
        annotatedMessage.index = this.index;
        if ((builderBits & 4) == 4) {
            messageBits |= 4;
        }
        annotatedMessage.name = this.name;
        if ((builderBits & 8) == 8) {
            messageBits |= 8;
        }
        annotatedMessage.visibility = this.visibility;
        // item list
        if ((this.bitField0 & 16) == 16) {
            this.items = Collections.unmodifiableList(this.items);
            this.bitField0 &= -17;
        }
        annotatedMessage.items = this.items;
        // extras list
        if ((this.bitField0 & 32) == 32) {
            this.extras = Collections.unmodifiableList(this.extras);
            this.bitField0 &= -33;
        }
        annotatedMessage.extras = this.extras;
        annotatedMessage.bitField0 = messageBits;
        return annotatedMessage;
    }

    public final void mergeFrom(AnnotatedMessage annotatedMessage) {
        // The default instance is skipped entirely, including its unknown fields.
        if (annotatedMessage == AnnotatedMessage.DEFAULT_INSTANCE) {
            return;
        }
        int bits = annotatedMessage.bitField0;
        if ((bits & 1) == 1) {
            this.bitField0 |= 1;
            this.id = annotatedMessage.id;
        }
        if ((bits & 2) == 2) {
            this.bitField0 |= 2;
            this.index = annotatedMessage.index;
        }
        if ((bits & 4) == 4) {
            this.bitField0 |= 4;
            this.name = annotatedMessage.name;
        }
        if ((bits & 8) == 8) {
            VisibilityMode visibility = annotatedMessage.visibility;
            // The getClass call throws NullPointerException when bit 8 is set but visibility is
            // null.
            visibility.getClass();
            this.bitField0 |= 8;
            this.visibility = visibility;
        }
        // Example: with empty items the builder adopts the message's list and clears bit 16; with
        // shared items [a] it first copies to a new ArrayList, sets bit 16, then appends b to get
        // [a, b].
        if (!annotatedMessage.items.isEmpty()) {
            if (this.items.isEmpty()) {
                this.items = annotatedMessage.items;
                this.bitField0 &= -17;
            } else {
                // copy into a mutable list first
                if ((this.bitField0 & 16) != 16) {
                    this.items = new ArrayList(this.items);
                    this.bitField0 |= 16;
                }
                this.items.addAll(annotatedMessage.items);
            }
        }
        if (!annotatedMessage.extras.isEmpty()) {
            if (this.extras.isEmpty()) {
                this.extras = annotatedMessage.extras;
                this.bitField0 &= -33;
            } else {
                // copy into a mutable list first
                if ((this.bitField0 & 32) != 32) {
                    this.extras = new ArrayList(this.extras);
                    this.bitField0 |= 32;
                }
                this.extras.addAll(annotatedMessage.extras);
            }
        }
        // The message's unknown fields are appended after the builder's own.
        this.unknownFields = this.unknownFields.concat(annotatedMessage.unknownFields);
    }
}
