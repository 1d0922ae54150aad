package unnamed;

/** A layout node that a composition emits: how it measures its children, with what density, direction and settings, and its modifier. */
public final class UiNode {
    public static final UiNodeCompanion COMPANION = new UiNodeCompanion();

    public MeasurePolicy measurePolicy;
    public ClassScope density;
    public LayoutDirection layoutDirection;
    public ViewConfiguration viewConfiguration;
    public Transform modifier = Transforms.NONE;
}
