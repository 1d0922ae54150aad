/*
 * Keeps found codes grouped in an insertion-ordered map and reports those that have been read.
 * getFoundCodes logs the map when a logger is set. It then walks each group's list in order and
 * keeps only the PlacementData entries whose isRead is true.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class FoundCodesTracker {
    public final BidiConfig logger;
    /**
     * Values must be Lists of PlacementData, because getFoundCodes casts each value and each
     * element and would throw ClassCastException otherwise.
     */
    public final LinkedHashMap foundCodes;

    public FoundCodesTracker(SwitchableFactory factory, CacheStore primaryStore, BidiConfig logger, CacheStore secondaryStore) {
        this.logger = logger;
        this.foundCodes = new LinkedHashMap();
        Executors.newSingleThreadExecutor();
        Logger2.getInstance().delegate.getClass();
    }

    public final List getFoundCodes() {
        LinkedHashMap codes = this.foundCodes;
        if(this.logger != null) {
            String s = "BCM -> getFoundCodes " + codes;
            Intrinsics.checkNotNullParameter(s, "message");
            Logger2.getInstance().delegate.getClass();
        }
        // Example: {A=[r1 read, u1 unread], B=[r2 read]} yields [r1, r2]. An empty map, or one
        // with no read entries, yields an empty list.
        ArrayList result = new ArrayList();
        for(Object entry: codes.entrySet()) {
            ArrayList found = new ArrayList();
            for(Object code: ((Iterable)(((List)((Map.Entry)entry).getValue())))) {
                if(((PlacementData)code).isRead) {
                    found.add(code);
                }
            }
            CollectionsKt.addAll(result, found);
        }
        // Returns a new list built from result, so changes a caller makes to it do not touch the
        // map.
        return CollectionsKt.toList(result);
    }
}
