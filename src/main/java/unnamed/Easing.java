package unnamed;

/**
 * Maps an animation's fraction of time (0..1) to its fraction of progress.
 */
public interface Easing {
    float transform(float fraction);
}
