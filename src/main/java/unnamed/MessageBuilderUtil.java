package unnamed;

import android.content.Context;

import java.util.Properties;

/** Shared default implementations and message text helpers. */
public final class MessageBuilderUtil {
    private MessageBuilderUtil() {
    }

    /** Default of ModelFactory.create with extras: the extras are not needed, so create(modelClass) makes the model. */
    public static ViewModel create(ModelFactory factory, Class modelClass, CreationExtras extras) {
        return factory.create(modelClass);
    }

    public static String concat(String text, int value) {
        return text + value;
    }

    /** Stores the text of string resource resId under key (SDK text settings). */
    public static void putString(Context context, int resId, Properties properties, String key) {
        properties.setProperty(key, context.getString(resId));
    }
}
