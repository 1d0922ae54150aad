package unnamed;

/** A view whose animation a click starts. */
public interface AnimationStarter {
    void startAnimation();
}
