package unnamed;

/**
 * Declares no members beyond those of AnimationBase.
 */
public interface ScrollSpec extends AnimationBase {
}
