/*
 * Groups the tracker's key entries by their key into a HashMap of LinkedHashSets, so each set
 * keeps its entries in list order and holds an equal entry only once. Every invoke call builds a
 * new map.
 */
package unnamed;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Lazily computed value of a KeyGroupTracker; kind 0 groups the tracker's key entries by key. */
public final class TrackerAction extends Lambda implements Function0 {
    public final int kind;
    public final KeyGroupTracker tracker;

    public TrackerAction(int kind, KeyGroupTracker tracker) {
        super(0);
        this.kind = kind;
        this.tracker = tracker;
    }

    @Override
    public final Object invoke() {
        HashMap<Object, LinkedHashSet<KeyEntry>> byKey = new HashMap<>();
        List<KeyEntry> keyInfos = this.tracker.keyInfos;
        for (int i = 0; i < keyInfos.size(); i++) {
            KeyEntry keyEntry = keyInfos.get(i);
            // HashMap allows a null key, so entries whose key is null are grouped together like
            // any other key.
            LinkedHashSet<KeyEntry> entries = byKey.get(keyEntry.key);
            if (entries == null) {
                entries = new LinkedHashSet<>();
                byKey.put(keyEntry.key, entries);
            }
            entries.add(keyEntry);
        }
        return byKey;
    }
}
