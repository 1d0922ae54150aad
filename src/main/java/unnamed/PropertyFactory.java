package unnamed;

/** Keys of the animated properties that a value callback can override. */
public final class PropertyFactory {
    public static final String POINTS = "points";
    public static final String ROTATION = "rotation";
    public static final String POSITION = "position";
    public static final String INNER_RADIUS = "innerRadius";
    public static final String OUTER_RADIUS = "outerRadius";
    public static final String INNER_ROUNDNESS = "innerRoundness";
    public static final String OUTER_ROUNDNESS = "outerRoundness";

    private PropertyFactory() {
    }
}
