/*
 * Builder for ContractEffectMessage with four fields (returnBehavior, items, mode and atomicity),
 * each given a default by create. bitField0 marks which scalar fields were set (values 1, 4 and 8)
 * and whether items is a private mutable copy (value 2). buildPartial turns these into the
 * message's presence bits, and mergeFrom and parsePartialFrom fold another message into the
 * builder.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class InvocationSettingsBuilder extends AbstractMessageBuilder {
    public int bitField0;
    public DefaultAnswerType returnBehavior;
    public List items;
    public ContractExpressionMessage mode;
    public ContractInvocationKind atomicity;

    /**
     * Use create rather than the constructor, because it fills the defaults that buildPartial and
     * mergeFrom read, e.g. an empty items list.
     */
    public static InvocationSettingsBuilder create() {
        InvocationSettingsBuilder builder = new InvocationSettingsBuilder();
        builder.returnBehavior = DefaultAnswerType.RETURNS_CONSTANT;
        builder.items = Collections.emptyList();
        builder.mode = ContractExpressionMessage.m;
        builder.atomicity = ContractInvocationKind.AT_MOST_ONCE;
        return builder;
    }

    /**
     * Same as buildPartial, but throws UninitializedException when the result fails isInitialized.
     */
    @Override
    public final MessageLite2 build() {
        ContractEffectMessage result = buildPartial();
        if (result.isInitialized()) {
            return result;
        }
        throw new UninitializedException();
    }

    /**
     * Builder bit 1 stays bit 1, bit 4 becomes bit 2 and bit 8 becomes bit 4, e.g. bitField0 13
     * gives b = 7; bit 2 has no counterpart in the message.
     */
    public final ContractEffectMessage buildPartial() {
        ContractEffectMessage result = new ContractEffectMessage(this);
        int from = this.bitField0;
        int to = 1;
        if ((from & 1) != 1) {
            to = 0;
        }
        result.c = this.returnBehavior;
        // Freezing items and clearing bit 2 lets the message share the list; the next merge into a
        // non-empty list copies it first instead of changing what the message holds.
        if ((this.bitField0 & 2) == 2) {
            this.items = Collections.unmodifiableList(this.items);
            this.bitField0 &= -3;
        }
        result.d = this.items;
        if ((from & 4) == 4) {
            to |= 2;
        }
        result.e = this.mode;
        if ((from & 8) == 8) {
            to |= 4;
        }
        result.f = this.atomicity;
        result.b = to;
        return result;
    }

    /**
     * buildPartial freezes items as a side effect, so the copy and this builder share that list
     * until one of them copies it on a merge.
     */
    @Override
    public final Object clone() {
        InvocationSettingsBuilder copy = create();
        copy.mergeFrom(buildPartial());
        return copy;
    }

    public final void mergeFrom(ContractEffectMessage other) {
        if (other == ContractEffectMessage.j) {
            return;
        }
        int i = 1;
        if ((other.b & 1) == 1) {
            DefaultAnswerType returnBehavior = other.c;
            returnBehavior.getClass();
            this.bitField0 |= 1;
            this.returnBehavior = returnBehavior;
        }
        if (!other.d.isEmpty()) {
            // An empty builder list adopts the other list without copying it; clearing bit 2 marks
            // it as not owned, so a later append copies it first.
            if (this.items.isEmpty()) {
                this.items = other.d;
                this.bitField0 &= -3;
            } else {
                if ((this.bitField0 & 2) != 2) {
                    this.items = new ArrayList(this.items);
                    this.bitField0 |= 2;
                }
                this.items.addAll(other.d);
            }
        }
        if ((other.b & 2) != 2) {
            i = 0;
        }
        if (i != 0) {
            ContractExpressionMessage otherMode = other.e;
            ContractExpressionMessage currentMode = this.mode;
            int bits = this.bitField0;
            // A mode already set to something other than m is combined through FieldlessBuilder,
            // current first and then other; otherwise the other mode replaces it.
            if ((bits & 4) == 4 && currentMode != ContractExpressionMessage.m) {
                FieldlessBuilder merger = new FieldlessBuilder(ContractExpressionMessage.m, ByteStringLike.EMPTY);
                merger.mergeFrom(currentMode);
                merger.mergeFrom(otherMode);
                otherMode = (ContractExpressionMessage) merger.buildPartial();
            }
            this.mode = otherMode;
            this.bitField0 = bits | 4;
        }
        if ((other.b & 4) == 4) {
            ContractInvocationKind otherAtomicity = other.f;
            otherAtomicity.getClass();
            this.bitField0 |= 8;
            this.atomicity = otherAtomicity;
        }
        this.unknownFields = this.unknownFields.concat(other.a);
    }

    // Merges whatever was parsed, including the partial message when parsing fails.
    @Override
    public final Message parsePartialFrom(CodedInputStream input, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
        ContractEffectMessage parsed = null;
        try {
            parsed = (ContractEffectMessage) ContractEffectMessage.k.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsed = (ContractEffectMessage) e.unfinishedMessage;
            throw e;
        } finally {
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
        return this;
    }

    @Override
    public final AbstractMessageBuilder mergeFrom(MessageLite3 message) {
        mergeFrom((ContractEffectMessage) message);
        return this;
    }
}
