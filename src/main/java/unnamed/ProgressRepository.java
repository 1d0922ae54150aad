package unnamed;

/**
 * An animatable value: its current value in observable state, the converter to the animation's vectors, and the
 * distance under which it counts as arrived (null for the converter's default).
 */
public final class ProgressRepository {
    public final MutableState valueState;
    public final TwoWayConverter converter;
    public final Object visibilityThreshold;

    public ProgressRepository(Object initialValue, TwoWayConverter converter, Object visibilityThreshold) {
        this.valueState = MutableStateFactory.mutableStateOf(initialValue, EqualityPolicy.INSTANCE);
        this.converter = converter;
        this.visibilityThreshold = visibilityThreshold;
    }
}
