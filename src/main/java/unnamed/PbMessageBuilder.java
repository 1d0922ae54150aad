/*
 * Builds PbMessage instances from three repeated lists, an optional unknownFields union and an
 * extensions set. mergeFrom appends lists and merges the two message-valued fields, buildPartial
 * freezes the lists and hands them to a new message, build also rejects uninitialized results, and
 * parsePartialFrom merges whatever was parsed even when parsing fails partway. In bitField0, bits
 * 1, 2 and 4 mark a list as this builder's own mutable copy, while bits 8 and 16 mark
 * unknownFields and extensions as set.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PbMessageBuilder extends ExtendableMessageBuilder {
    public int bitField0;
    public List firstList;
    public List secondList;
    public List thirdList;
    public UnionMessage unknownFields;
    public ExtensionSet extensions;

    public final void mergeFrom(PbMessage pbMessage) {
        // Merging the default instance changes nothing, so it returns at once.
        if (pbMessage == PbMessage.DEFAULT_INSTANCE) {
            return;
        }
        if (!pbMessage.firstList.isEmpty()) {
            if (this.firstList.isEmpty()) {
                // An empty list adopts the other message's list by reference and clears its owned
                // bit, so the list is copied before anything is appended to it.
                this.firstList = pbMessage.firstList;
                this.bitField0 &= -2;
            } else {
                // Copy on write: the first append to a shared list copies it into an ArrayList and
                // sets bit 1; merging [a] into a shared [x] gives an owned [x, a] while the list
                // it was shared with stays [x].
                if ((this.bitField0 & 1) != 1) {
                    this.firstList = new ArrayList(this.firstList);
                    this.bitField0 |= 1;
                }
                this.firstList.addAll(pbMessage.firstList);
            }
        }
        if (!pbMessage.secondList.isEmpty()) {
            if (this.secondList.isEmpty()) {
                this.secondList = pbMessage.secondList;
                this.bitField0 &= -3;
            } else {
                if ((this.bitField0 & 2) != 2) {
                    this.secondList = new ArrayList(this.secondList);
                    this.bitField0 |= 2;
                }
                this.secondList.addAll(pbMessage.secondList);
            }
        }
        if (!pbMessage.thirdList.isEmpty()) {
            if (this.thirdList.isEmpty()) {
                this.thirdList = pbMessage.thirdList;
                this.bitField0 &= -5;
            } else {
                if ((this.bitField0 & 4) != 4) {
                    this.thirdList = new ArrayList(this.thirdList);
                    this.bitField0 |= 4;
                }
                this.thirdList.addAll(pbMessage.thirdList);
            }
        }
        // Bit 1 of the incoming message's bitField0 marks unknownFields as present; it is merged
        // into an existing non-default value and otherwise simply replaces it.
        if ((pbMessage.bitField0 & 1) == 1) {
            UnionMessage unionMessage = pbMessage.unknownFields;
            if ((this.bitField0 & 8) == 8 && this.unknownFields != UnionMessage.DEFAULT_INSTANCE) {
                MessageBuilder dlBuilderNewBuilder = UnionMessage.newBuilder(this.unknownFields);
                dlBuilderNewBuilder.mergeUnion(unionMessage);
                unionMessage = dlBuilderNewBuilder.buildPartialUnion();
            }
            this.unknownFields = unionMessage;
            this.bitField0 |= 8;
        }
        if ((pbMessage.bitField0 & 2) == 2) {
            ExtensionSet extensionSet = pbMessage.extensions;
            // Extensions are combined in a fresh ExtensionSetBuilder, this builder's entries
            // first, then the incoming ones.
            if ((this.bitField0 & 16) == 16 && this.extensions != ExtensionSet.EMPTY) {
                ExtensionSetBuilder klBuilder = new ExtensionSetBuilder(2);
                klBuilder.mergeFrom(this.extensions);
                klBuilder.mergeFrom(extensionSet);
                extensionSet = klBuilder.build();
            }
            this.extensions = extensionSet;
            this.bitField0 |= 16;
        }
        // Extension fields and the message's raw unknown bytes are merged last, after all declared
        // fields.
        mergeExtensionFields(pbMessage);
        super.unknownFields = super.unknownFields.concat(pbMessage.unknownBytes);
    }

    @Override
    public final MessageLite2 build() {
        PbMessage messagePartialMessage = buildPartial();
        // buildPartial has already run, so the lists are frozen and the owned bits cleared even
        // when this throws UninitializedException.
        if (!messagePartialMessage.isInitialized()) {
            throw new UninitializedException();
        }
        return messagePartialMessage;
    }

    @Override
    public final Object clone() {
        // Clones by merging a partial build into a fresh builder; since buildPartial clears the
        // owned bits, both builders share the frozen lists until one of them appends and copies.
        PbMessageBuilder pbMessageBuilderCreate = create();
        pbMessageBuilderCreate.mergeFrom(buildPartial());
        return pbMessageBuilderCreate;
    }

    @Override
    public final Message parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
        PbMessage messagePartialMessage = null;
        try {
            try {
                messagePartialMessage = (PbMessage) PbMessage.PARSER.parsePartialFrom(codedInputStream, extensionRegistry);
                // The parsed message is merged in the finally block before this returns.
                return this;
            } catch (InvalidProtocolBufferException e) {
                // A failed parse still merges the partly read message before the exception
                // propagates.
                messagePartialMessage = (PbMessage) e.unfinishedMessage;
                throw e;
            }
        } finally {
            if (messagePartialMessage != null) {
                mergeFrom(messagePartialMessage);
            }
        }
    }

    @Override
    public final AbstractMessageBuilder mergeFrom(MessageLite3 messageLite3) {
        mergeFrom((PbMessage) messageLite3);
        return this;
    }

    public static PbMessageBuilder create() {
        PbMessageBuilder pbMessageBuilder = new PbMessageBuilder();
        // Starts with immutable empty lists, default field values and bitField0 0, so the first
        // merge adopts lists instead of copying them.
        pbMessageBuilder.firstList = Collections.emptyList();
        pbMessageBuilder.secondList = Collections.emptyList();
        pbMessageBuilder.thirdList = Collections.emptyList();
        pbMessageBuilder.unknownFields = UnionMessage.DEFAULT_INSTANCE;
        pbMessageBuilder.extensions = ExtensionSet.EMPTY;
        return pbMessageBuilder;
    }

    public final PbMessage buildPartial() {
        PbMessage pbMessage = new PbMessage(this);
        // i keeps the bits as they were before the list bits are cleared, and the two field bits
        // are read from it below.
        int i = this.bitField0;
        int i2 = 1;
        if ((i & 1) == 1) {
            // Wrapping the list as unmodifiable and clearing the bit forces a copy before any
            // later append, so the built message's list never changes.
            this.firstList = Collections.unmodifiableList(this.firstList);
            this.bitField0 &= -2;
        }
        pbMessage.firstList = this.firstList;
        if ((this.bitField0 & 2) == 2) {
            this.secondList = Collections.unmodifiableList(this.secondList);
            this.bitField0 &= -3;
        }
        pbMessage.secondList = this.secondList;
        if ((this.bitField0 & 4) == 4) {
            this.thirdList = Collections.unmodifiableList(this.thirdList);
            this.bitField0 &= -5;
        }
        pbMessage.thirdList = this.thirdList;
        // Builder bits 8 and 16 become message bits 1 and 2: builder bits 24 give message
        // bitField0 3, and 8 alone gives 1.
        if ((i & 8) != 8) {
            i2 = 0;
        }
        pbMessage.unknownFields = this.unknownFields;
        if ((i & 16) == 16) {
            i2 |= 2;
        }
        pbMessage.extensions = this.extensions;
        pbMessage.bitField0 = i2;
        return pbMessage;
    }
}
