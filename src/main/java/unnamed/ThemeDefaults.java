package unnamed;

/**
 * How compositions make UiNodes (defaultTheme) and set their modifier, density, measure policy,
 * layout direction and view configuration (the five setters, in that order).
 */
public final class ThemeDefaults {
    public static final ThemeDefaults instance = new ThemeDefaults();
    public final static NodeConstructor defaultTheme = UiNode::new;
    public final static NodeSetter selfieStyle = (node, value) -> ((UiNode) node).modifier = (Transform) value;
    public final static NodeSetter documentStyle = (node, value) -> ((UiNode) node).density = (ClassScope) value;
    public final static NodeSetter videoStyle = (node, value) -> ((UiNode) node).measurePolicy = (MeasurePolicy) value;
    public final static NodeSetter passportStyle = (node, value) -> ((UiNode) node).layoutDirection = (LayoutDirection) value;
    public final static NodeSetter faceStyle = (node, value) -> ((UiNode) node).viewConfiguration = (ViewConfiguration) value;

}
