package unnamed;

/** Loads the full protobuf runtime's part of a schema by class name. */
final class RuntimeClasses {
    private RuntimeClasses() {
    }

    /** A new instance of the class of that name, or null when the full runtime has no such class of the given type. */
    static <T> T load(Class<T> type, String className, Object... arguments) {
        try {
            Class<?>[] types = new Class<?>[arguments.length];
            for (int i = 0; i < arguments.length; i++) {
                types[i] = arguments[i] instanceof Boolean ? Boolean.TYPE : arguments[i].getClass();
            }
            Object instance = Class.forName(className).getDeclaredConstructor(types).newInstance(arguments);
            return type.isInstance(instance) ? type.cast(instance) : null;
        } catch (Exception e) {
            return null;
        }
    }
}
