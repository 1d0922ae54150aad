package unnamed;

import java.lang.reflect.Constructor;

/** Readable names of constructors for error messages. */
public final class ConstructorNames {
    public static final ReflectionSupport support = new ReflectionSupport();

    private ConstructorNames() {
    }

    /** The declaring class name with the parameters' simple type names, e.g. "a.B(int, String)". */
    public static String describe(Constructor constructor) {
        StringBuilder builder = new StringBuilder(constructor.getDeclaringClass().getName()).append('(');
        Class[] parameterTypes = constructor.getParameterTypes();
        for (int i = 0; i < parameterTypes.length; i++) {
            if (i > 0) {
                builder.append(", ");
            }
            builder.append(parameterTypes[i].getSimpleName());
        }
        return builder.append(')').toString();
    }
}
