package unnamed;

/** JVM names of classes. */
public final class JvmTypeNames {
    private JvmTypeNames() {
    }

    /** The JVM type descriptor of the class with the given id (package/Outer.Inner gives Lpackage/Outer$Inner;). */
    public static String descriptorOf(String classId) {
        return "L" + classId.replace('.', '$') + ";";
    }
}
