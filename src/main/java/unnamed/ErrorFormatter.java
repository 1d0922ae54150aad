/*
 * Holds process-wide static state and turns field-error entries into plain maps. The shared scope
 * runs coroutines on the IO dispatcher under a supervisor job, so a failure in one launched child
 * does not cancel its siblings. The label, value, client and delegate fields are global mutable
 * slots that any caller may overwrite.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

public final class ErrorFormatter {
    public static String currentLabel;
    public static String currentValue;
    public static final CoroutineScope scope;
    public static ApiClient apiClient;
    public static ResultDelegate resultDelegate;

    static {
        Job jsonImpl = SupervisorKt.SupervisorJob(null);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        scope = CoroutineScopeKt.CoroutineScope(jsonImpl.plus(Dispatchers.getIO()));
        currentValue = "";
        currentLabel = "";
    }

    /**
     * Maps each entry, in list order, to a map with the keys fieldName, name and text. An empty
     * list gives an empty result.
     */
    public static final ArrayList toFieldErrorMaps(List list) {
        Iterable<FieldErrorEntry> iterable = list;
        // Presizes the result to the input's size, or to 10 when the iterable reports no size.
        ArrayList result = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (FieldErrorEntry entry : iterable) {
            String fieldName = entry.fieldName;
            String name = entry.name;
            String text = entry.text;
            Pair[] pairs = {new Pair("fieldName", fieldName), new Pair("name", name), new Pair("text", text)};
            Object element = MapsKt.mapOf(pairs);
            result.add(element);
        }
        return result;
    }
}
