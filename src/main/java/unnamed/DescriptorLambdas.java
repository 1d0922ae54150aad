/*
 * Maps a Java class to its JVM type descriptor string, both as a static method and as the Kotlin
 * Function1 in CLASS_DESCRIPTOR. Primitives get one letter. Arrays reuse Class.getName with dots
 * turned into slashes, and every other class is wrapped as L...;.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** Functions over classes for building JVM signatures; CLASS_DESCRIPTOR gives a class's type descriptor (I, [I, Ljava/lang/String;). */
public final class DescriptorLambdas {
    public static final Function1 CLASS_DESCRIPTOR;

    static {
        Function1<Class<?>, String> descriptor = DescriptorLambdas::descriptorOf;
        CLASS_DESCRIPTOR = descriptor;
    }

    private DescriptorLambdas() {
    }

    public static String descriptorOf(Class<?> type) {
        if (type.isPrimitive()) {
            if (type == Integer.TYPE) return "I";
            if (type == Long.TYPE) return "J";
            if (type == Boolean.TYPE) return "Z";
            if (type == Byte.TYPE) return "B";
            if (type == Short.TYPE) return "S";
            if (type == Character.TYPE) return "C";
            if (type == Float.TYPE) return "F";
            if (type == Double.TYPE) return "D";
            // The only primitive not matched above is void, whose descriptor is V.
            return "V";
        }
        if (type.isArray()) {
            // An array's getName is already in descriptor form, e.g. String[] gives
            // [Ljava.lang.String;, so only the separators change.
            return type.getName().replace('.', '/');
        }
        // Nested classes keep their $ separator, e.g. Map.Entry gives Ljava/util/Map$Entry;.
        return "L" + type.getName().replace('.', '/') + ";";
    }
}
