/*
 * Records where each keyed group's nodes start within one flat run of nodes, built from an ordered
 * list of key entries. A group's start can be looked up by key, and starts are shifted when one
 * group's node count changes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class KeyGroupTracker {
    public int size;
    public final List<KeyEntry> keyInfos;
    public final int startIndex;
    public final ArrayList<KeyEntry> pending;
    public final HashMap<Object, GroupSlot> groupInfos;
    public final Lazy groupSequence;

    public KeyGroupTracker(int startIndex, ArrayList keyInfos) {
        this.keyInfos = keyInfos;
        this.startIndex = startIndex;
        if (startIndex < 0) {
            throw new IllegalArgumentException("Invalid start index".toString());
        }
        this.pending = new ArrayList<>();
        HashMap<Object, GroupSlot> map = new HashMap<>();
        int count = keyInfos.size();
        int nodeIndex = 0;
        for (int i = 0; i < count; i++) {
            KeyEntry keyEntry = this.keyInfos.get(i);
            int nodes;
            // Each slot records its list position, the running node total before it and its own
            // count. For node counts 2, 3 and 1, the starts are 0, 2 and 5. A repeated key
            // replaces the earlier slot, but the total still advances.
            map.put(keyEntry.key, new GroupSlot(i, nodeIndex, nodes = keyEntry.nodes));
            nodeIndex += nodes;
        }
        this.groupInfos = map;
        this.groupSequence = LazyKt.lazy(new TrackerAction(0, this));
    }

    public final int getGroupStart(KeyEntry keyInfo) {
        Intrinsics.checkNotNullParameter(keyInfo, "keyInfo");
        GroupSlot slot = this.groupInfos.get(keyInfo.key);
        if (slot != null) {
            return slot.nodeIndex;
        }
        return -1;
    }

    public final boolean resizeGroup(int group, int newCount) {
        HashMap<Object, GroupSlot> hashMap = this.groupInfos;
        // The group is looked up under a boxed Integer key, so only a slot whose key equals that
        // Integer is found; otherwise the method returns false.
        GroupSlot slot = hashMap.get(Integer.valueOf(group));
        if (slot != null) {
            int start = slot.nodeIndex;
            int delta = newCount - slot.nodeCount;
            slot.nodeCount = newCount;
            if (delta != 0) {
                // Shift every later group by the size change.
                for (GroupSlot other : hashMap.values()) {
                    // With starts 0, 2 and 5, growing the group at 2 from 3 to 5 nodes gives a
                    // delta of 2, so the slot at 5 moves to 7. Another slot with the same start
                    // moves too, and a move that would go negative is left undone.
                    if (other.nodeIndex >= start && !Intrinsics.areEqual(other, slot)) {
                        int moved = other.nodeIndex + delta;
                        if (moved >= 0) {
                            other.nodeIndex = moved;
                        }
                    }
                }
            }
            return true;
        }
        return false;
    }
}
