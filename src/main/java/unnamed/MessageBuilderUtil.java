package unnamed;

import android.content.Context;

import java.util.Properties;

/** Fills SDK text settings from string resources. */
public final class MessageBuilderUtil {
    private MessageBuilderUtil() {
    }

    /** Stores the text of string resource resId under key. */
    public static void putString(Context context, int resId, Properties properties, String key) {
        properties.setProperty(key, context.getString(resId));
    }
}
