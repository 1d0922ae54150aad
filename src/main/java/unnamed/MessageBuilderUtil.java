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

    /** Step of a data-class hash for a list field: (accumulated + list hash) * multiplier. */
    public static int combine(java.util.List value, int accumulated, int multiplier) {
        return (accumulated + value.hashCode()) * multiplier;
    }

    public static String concat(String text, int value) {
        return text + value;
    }

    /** Stores the text of string resource resId under key (SDK text settings). */
    public static void putString(Context context, int resId, Properties properties, String key) {
        properties.setProperty(key, context.getString(resId));
    }

    /**
     * True for NFC document types whose chip is opened with the MRZ key (BAC): every type but the
     * CAN cards 1 (DNI 3.0), 2 (DNI 4.0) and 4 (residence permit 2020).
     */
    public static boolean isBacDocument(int documentType) {
        return documentType != 1 && documentType != 2 && documentType != 4;
    }
}
