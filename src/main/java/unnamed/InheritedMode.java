/*
 * Single shared visibility kind named "inherited", created with its flag set to false.
 */
package unnamed;

public final class InheritedMode extends VisibilityKind {
    public static final InheritedMode INHERITED;

    static {
        INHERITED = new InheritedMode("inherited", false);
    }

    public InheritedMode(String name, boolean flag) {
        super(name, flag);
    }
}
