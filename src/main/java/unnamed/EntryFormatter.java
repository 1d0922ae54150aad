package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/** Formats one preference entry as an indented "name = value" line. */
public final class EntryFormatter implements Function1<Map.Entry, CharSequence> {
    public static final EntryFormatter INSTANCE = new EntryFormatter();

    @Override
    public CharSequence invoke(Map.Entry entry) {
        return "  " + ((PreferenceKey) entry.getKey()).name + " = " + entry.getValue();
    }
}
