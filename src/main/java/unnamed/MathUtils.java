/*
 * Builds JVM method signatures from reflection data by concatenating per-type descriptors.
 */
package unnamed;

import java.lang.reflect.Method;

/** Reflection helpers for naming JVM members. */
public final class MathUtils {
    /** JVM signature of a method: its name followed by its descriptor, e.g. "get(I)Ljava/lang/Object;". */
    public static String a(Method method) {
        StringBuilder sb = new StringBuilder(method.getName()).append('(');
        for (Class<?> type : method.getParameterTypes()) {
            sb.append(descriptor(type));
        }
        return sb.append(')').append(descriptor(method.getReturnType())).toString();
    }

    private static String descriptor(Class<?> type) {
        if (type.isArray()) {
            // Array class names already use descriptor form, for example "[Ljava.lang.String;", so
            // only the dots need replacing.
            return type.getName().replace('.', '/');
        }
        if (type.isPrimitive()) {
            if (type == Integer.TYPE) return "I";
            if (type == Long.TYPE) return "J";
            if (type == Boolean.TYPE) return "Z";
            if (type == Byte.TYPE) return "B";
            if (type == Character.TYPE) return "C";
            if (type == Short.TYPE) return "S";
            if (type == Float.TYPE) return "F";
            if (type == Double.TYPE) return "D";
            // Void is the one primitive left by this point.
            return "V";
        }
        // Other classes become L name ;, for example "Ljava/util/Map$Entry;".
        return "L" + type.getName().replace('.', '/') + ";";
    }
}
