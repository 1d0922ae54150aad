/*
 * Supplies Editable objects: when the shared static editableClass is set, each new Editable is a
 * WatchedEditable built with that class, otherwise the platform default.
 */
package unnamed;

import android.text.Editable;

public final class CustomEditableFactory extends Editable.Factory {
    public static volatile CustomEditableFactory instance;
    public static Class editableClass;
    public static final Object lock = new Object();

    @Override
    public final Editable newEditable(CharSequence source) {
        // Read once into a local, so the null check and the constructor call see the same value.
        Class watcherClass = CustomEditableFactory.editableClass;
        if (watcherClass != null) {
            return new WatchedEditable(watcherClass, source);
        }
        return super.newEditable(source);
    }
}
