/*
 * Builder for lite messages whose starting default instance is chosen by a kind code. The
 * no-argument constructor uses kind 6, the one-argument form picks through select, and the
 * two-argument form through selectMeasure. For kind 0, building makes the message's extension set
 * immutable and copy-on-write replaces that set with a clone. Other kinds defer to the base
 * builder.
 */
package unnamed;

public final class SwitchableHolder extends LiteMessageBuilder {
    public final int kind;

    /**
     * Kinds 2 to 5 map to their own default messages; every other value, including 0, 1 and 6,
     * falls through to FallbackKindMessage.
     */
    private static LiteMessage select(int kind) {
        LiteMessage t;
        if (kind==2){
            t = KindTwoMessage.getDefaultInstance();
        } else if (kind==3) {
            t = HolderKindThreeMessage.getDefaultInstance();
        } else if (kind==4) {
            t = HolderKindFourMessage.getDefaultInstance();
        } else if (kind==5) {
            t = HolderKindFiveMessage.getDefaultInstance();
        } else {
            t = FallbackKindMessage.getDefaultInstance();
        }
        return t;
    }

    /**
     * Only 7 and 8 are distinguished; any other kind gets FallbackPairKindMessage.
     */
    private static LiteMessage selectMeasure(int kind) {
        LiteMessage t;
        if (kind==7) {
            t = ProtoMessage2.getDefaultInstance();
        } else if (kind==8) {
            t = MeasurementMessage.getDefaultInstance();
        } else {
            t = FallbackPairKindMessage.getDefaultInstance();
        }
        return t;
    }

    public SwitchableHolder() {
        super(HolderKindSixMessage.getDefaultInstance());
        this.kind = 6;
    }

    public SwitchableHolder(int kind) {
        super(SwitchableHolder.select(kind));
        this.kind = kind;
    }

    public SwitchableHolder(int kind, int variant) {
        super(SwitchableHolder.selectMeasure(kind));
        this.kind = kind;
    }

    @Override
    public final LiteMessage buildPartial() {
        switch (kind) {
            case 0: {
                LiteMessage message;
                // Once built, the held instance is returned as it is, without freezing its
                // extensions again.
                if (isBuilt) {
                    message = this.instance;
                } else {
                    ((ExtendableMessage)this.instance).extensions.makeImmutable();
                    message = super.buildPartial();
                }
                return message;
            }
            default: {
                return super.buildPartial();
            }
        }
    }

    @Override
    public final LiteMessage build() {
        switch (kind) {
            case 0: {
                LiteMessage message;
                if (isBuilt) {
                    message = this.instance;
                } else {
                    ((ExtendableMessage)this.instance).extensions.makeImmutable();
                    // For kind 0, build() repeats buildPartial's steps inline instead of calling
                    // it.
                    message = super.buildPartial();
                }
                return message;
            }
            default: {
                // For other kinds, build() returns exactly what buildPartial() returns.
                return this.buildPartial();
            }
        }
    }

    @Override
    public final void copyOnWrite() {
        switch (kind) {
            case 0: {
                super.copyOnWrite();
                ExtendableMessage message = (ExtendableMessage)this.instance;
                // The copied message gets the clone() of the extension set instead of keeping the
                // previous reference.
                message.extensions = message.extensions.clone();
                return;
            }
            default: {
                super.copyOnWrite();
                return;
            }
        }
    }
}
