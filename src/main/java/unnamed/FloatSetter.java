/*
 * Setter lambda for a float property of a ListState: it writes the value, marks the state modified
 * and then refreshes it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FloatSetter extends Lambda implements Function2 {
    public static final FloatSetter INSTANCE = new FloatSetter(2);

    public FloatSetter(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ListState listState = (ListState) obj;
        float floatValue = ((Number) obj2).floatValue();
        Intrinsics.checkNotNullParameter(listState, "$this$set");
        // Value and flag are written before update() runs, so the update sees the new value
        // already marked as modified.
        listState.value = floatValue;
        listState.modified = true;
        listState.update();
        return Unit.INSTANCE;
    }
}
