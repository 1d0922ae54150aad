package unnamed;

import android.content.Context;

/** Null check of a context argument. */
public final class ContextChecks {
    public static Context checkNotNull(Context context) {
        if (context == null) {
            throw new NullPointerException("null reference");
        }
        return context;
    }
}
