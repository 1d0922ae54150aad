package unnamed;

/**
 * Key of a value read with UiComposerImpl.consume; defaultValue is used when none is provided.
 */
public final class CompositionLocalKey {
    public final Object defaultValue;

    public CompositionLocalKey(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
