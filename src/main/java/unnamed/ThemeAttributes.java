package unnamed;

import android.content.Context;
import android.util.TypedValue;

/** Looks up attributes of a context's theme. */
public final class ThemeAttributes {
    /** The resolved value of a theme attribute, or null when the theme lacks it. */
    public static TypedValue resolve(Context context, int attributeId) {
        TypedValue typedValue = new TypedValue();
        return context.getTheme().resolveAttribute(attributeId, typedValue, true) ? typedValue : null;
    }
}
