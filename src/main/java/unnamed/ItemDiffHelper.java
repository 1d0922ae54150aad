/*
 * Classifies how two scan items relate for list diffing: 2 when they are equal, 1 when they differ
 * but share a runtime class, and 0 otherwise. A shared default marker with index -1 is built once
 * at class load.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class ItemDiffHelper {
    public static final ListEndMarker defaultStrategy;

    static {
        ListEndMarker listEndMarker = new ListEndMarker(1);
        listEndMarker.index = -1;
        defaultStrategy = listEndMarker;
    }

    public static final int compareItems(ScanItem prev, ScanItem next) {
        int i;
        Intrinsics.checkNotNullParameter(prev, "prev");
        Intrinsics.checkNotNullParameter(next, "next");
        if (Intrinsics.areEqual(prev, next)) {
            i = 2;
        } else {
            // Exact class match, so e.g. two distinct instances of the same subclass give 1.
            i = prev.getClass() == next.getClass() ? 1 : 0;
        }
        return i;
    }
}
