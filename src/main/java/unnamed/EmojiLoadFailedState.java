package unnamed;

/** The state of a load that failed: false, for good. */
public final class EmojiLoadFailedState {
    public static final ImmutableBooleanState a = new ImmutableBooleanState(false);
}
