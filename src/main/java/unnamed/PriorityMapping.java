/*
 * Maps Priority values to fixed integers and back: DEFAULT is 0, VERY_LOW is 1 and HIGHEST is 2.
 * The reverse SparseArray is filled from the forward map.
 */
package unnamed;

import android.util.SparseArray;

import java.util.HashMap;
import java.util.Set;

public abstract class PriorityMapping
{
    public static final SparseArray priorityByValue;
    public static final HashMap valueByPriority;
    
    static {
        priorityByValue = new SparseArray<>();
        (valueByPriority = new HashMap()).put(Priority.DEFAULT, 0);
        PriorityMapping.valueByPriority.put(Priority.VERY_LOW, 1);
        PriorityMapping.valueByPriority.put(Priority.HIGHEST, 2);
        // HashMap key order is not fixed, but SparseArray.append falls back to an ordinary insert
        // when a key is not larger than the last one, so the reverse table stays correct in any
        // order.
        for (final Priority key : (Set<Priority>) PriorityMapping.valueByPriority.keySet()) {
            PriorityMapping.priorityByValue.append((Integer)PriorityMapping.valueByPriority.get(key), (Object)key);
        }
    }
    
    public static int toValue(final Priority priority) {
        final Integer n = (Integer)PriorityMapping.valueByPriority.get(priority);
        if (n != null) {
            return n;
        }
        // Any Priority missing from the map, including null, ends here as an
        // IllegalStateException.
        throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
    }
    
    public static Priority fromValue(final int i) {
        final Priority priority = (Priority)PriorityMapping.priorityByValue.get(i);
        if (priority != null) {
            return priority;
        }
        // For example, 1 returns VERY_LOW, while 3 or -1 has no entry and throws
        // IllegalArgumentException.
        throw new IllegalArgumentException(MessageBuilderUtil.concat("Unknown Priority for value ", i));
    }
}
