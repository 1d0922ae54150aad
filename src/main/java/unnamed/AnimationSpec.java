package unnamed;

/**
 * Description of an animation that is turned into a vectorized spec for the values a converter gives.
 */
public interface AnimationSpec {
    VectorizedAnimationSpec convert(TwoWayConverter converter);
}
