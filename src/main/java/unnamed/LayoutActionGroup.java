/*
 * Lambda whose kind picks its job. Kind 0 passes a state object to each stored function in list
 * order. Kind 1 places each measured item with place. Any other kind places each item at offset
 * 0,0. The item list is shared as given and never copied or changed here.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LayoutActionGroup extends Lambda implements Function1 {
    public final int kind;
    public final List items;

    public LayoutActionGroup(int i, ArrayList arrayList) {
        super(1);
        this.kind = i;
        this.items = arrayList;
    }

    public final void layout(PlacementReceiver scope) {
        int i = 0;
        List list = this.items;
        // The list is read by index without an iterator, so items must support fast positional
        // access.
        switch (this.kind) {
            case 1:
                List list2 = list;
                Intrinsics.checkNotNullParameter(scope, "$this$layout");
                int size = list2.size();
                while (i < size) {
                    PlacementReceiver.place(scope, (MeasuredItem) list2.get(i));
                    i++;
                }
                return;
            default:
                List list3 = list;
                Intrinsics.checkNotNullParameter(scope, "$this$layout");
                // The last index is -1 for an empty list, so the loop below is skipped and nothing
                // is placed.
                int m = CollectionsKt.getLastIndex(list3);
                if (m >= 0) {
                    while (true) {
                        // Every item goes to the same 0,0 offset, so later items are placed over
                        // earlier ones at the origin.
                        PlacementReceiver.placeAt(scope, (MeasuredItem) list3.get(i), 0, 0);
                        if (i != m) {
                            i++;
                        } else {
                            return;
                        }
                    }
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            // Kind 0 treats items as Function1 callbacks and calls each with the same state. The
            // state must not be null.
            case 0:
                Intrinsics.checkNotNullParameter(obj, "state");
                List list = this.items;
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    ((Function1) list.get(i)).invoke(obj);
                }
                return unit;
            case 1:
                layout((PlacementReceiver) obj);
                return unit;
            default:
                layout((PlacementReceiver) obj);
                return unit;
        }
    }
}
