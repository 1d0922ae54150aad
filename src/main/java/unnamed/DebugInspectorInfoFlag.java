package unnamed;

/** Whether modifiers keep their inspector information (a): set when a layout inspector is attached. */
public final class DebugInspectorInfoFlag {
    public static boolean a;

    private DebugInspectorInfoFlag() {
    }
}
