package unnamed;

/**
 * A guideline widget: u0 its orientation (1 vertical), and its position as r0 (distance from the parent's start, -1
 * unset), s0 (distance from the parent's end, -1 unset) or q0 (fraction of the parent's size).
 */
public class GuideWidget extends LayoutWidget {
    public float q0 = -1.0f;
    public int r0 = -1;
    public int s0 = -1;
    public int u0;
}
