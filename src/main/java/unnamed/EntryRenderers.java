/*
 * Renders one annotation argument from a map entry. Object arrays print through Arrays.toString,
 * primitive arrays are first boxed through reflection, and any other value, null included, prints
 * through String.valueOf.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

/** How annotation arguments are rendered in an annotation's toString. */
public final class EntryRenderers {
    /** An argument as name=value; array values list their elements in brackets. */
    public static final Function1 DEFAULT = entry -> {
        Map.Entry e = (Map.Entry) entry;
        Object value = e.getValue();
        String text;
        if (value instanceof Object[]) {
            text = java.util.Arrays.toString((Object[]) value);
        } else if (value != null && value.getClass().isArray()) {
            // This branch is needed because a primitive array is not an Object[]; for example
            // int[]{1, 2} prints as [1, 2].
            text = java.util.Arrays.toString(primitiveArrayToList(value).toArray());
        } else {
            text = String.valueOf(value);
        }
        return e.getKey() + "=" + text;
    };

    private EntryRenderers() {
    }

    /**
     * Boxes each element with Array.get, keeping its order.
     */
    private static java.util.List primitiveArrayToList(Object array) {
        int length = java.lang.reflect.Array.getLength(array);
        java.util.List list = new java.util.ArrayList(length);
        for (int i = 0; i < length; i++) {
            list.add(java.lang.reflect.Array.get(array, i));
        }
        return list;
    }
}
