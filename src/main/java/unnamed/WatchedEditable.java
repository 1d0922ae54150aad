package unnamed;

import android.text.SpannableStringBuilder;

/** An Editable made by CustomEditableFactory, remembering the class of text watcher it serves. */
public final class WatchedEditable extends SpannableStringBuilder {
    public final Class watcherClass;

    public WatchedEditable(Class watcherClass, CharSequence text) {
        super(text);
        this.watcherClass = watcherClass;
    }
}
