package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ErrorFormatter {
    public static String currentLabel;
    public static String currentValue;
    public static final TaskScope scope;
    public static ApiClient apiClient;
    public static ResultDelegate resultDelegate;

    static {
        RootJob jsonImpl = SerializationUtilsKt.newDefaultInstance();
        DispatcherRef dispatcher = DispatcherDefaults.DEFAULT;
        // Shared static scope for launched tasks, combining a root job with IoDispatcher.
        scope = SharedFactories.scopeOf(AppContextUtils.combine(jsonImpl, IoDispatcher.INSTANCE));
        currentValue = "";
        currentLabel = "";
    }

    /**
     * Each entry becomes a map with keys fieldName, name and text. List order is kept, and an
     * empty list gives an empty list.
     */
    public static final ArrayList toFieldErrorMaps(List list) {
        Iterable<FieldErrorEntry> iterable = list;
        ArrayList result = new ArrayList(IterableSizes.collectionSizeOrDefault(iterable, 10));
        for (FieldErrorEntry entry : iterable) {
            String fieldName = entry.fieldName;
            String name = entry.name;
            String text = entry.text;
            Pair2[] pairs = {new Pair2("fieldName", fieldName), new Pair2("name", name), new Pair2("text", text)};
            Object element = MapsKt.B(pairs);
            result.add(element);
        }
        return result;
    }
}
