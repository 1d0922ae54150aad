package unnamed;

/** Whether the emoji font has loaded: a holds that state, false once loading failed. */
public final class EmojiCompatLoadStatus {
    public ImmutableBooleanState a;
}
