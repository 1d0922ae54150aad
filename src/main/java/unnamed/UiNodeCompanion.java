package unnamed;

/** How compositions make UiNodes and set their properties. */
public final class UiNodeCompanion {
    public static final NodeConstructor constructor = UiNode::new;
    public static final NodeSetter setMeasurePolicy = (node, value) -> ((UiNode) node).measurePolicy = (MeasurePolicy) value;
    public static final NodeSetter setDensity = (node, value) -> ((UiNode) node).density = (ClassScope) value;
    public static final NodeSetter setLayoutDirection = (node, value) -> ((UiNode) node).layoutDirection = (LayoutDirection) value;
    public static final NodeSetter setViewConfiguration = (node, value) -> ((UiNode) node).viewConfiguration = (ViewConfiguration) value;
}
