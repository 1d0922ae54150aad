/*
 * Static wrappers over java.util.Objects for null-tolerant equality and varargs hash codes.
 */
package unnamed;

import java.util.Objects;

public abstract class ObjectUtils {
    public static boolean equalsObjects(Object obj, Object obj2) {
        return Objects.equals(obj, obj2);
    }

    public static int hashObjects(Object... objArr) {
        return Objects.hash(objArr);
    }
}
