package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Key of a value read with UiComposerImpl.consume; defaultValue is used when none is provided.
 */
public final class CompositionLocalKey {
    public final Object defaultValue;

    public CompositionLocalKey(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    /** A key whose default value is the one defaultFactory gives. */
    public static CompositionLocalKey create(Function0 defaultFactory) {
        return new CompositionLocalKey(defaultFactory.invoke());
    }
}
