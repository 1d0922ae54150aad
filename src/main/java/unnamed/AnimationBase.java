package unnamed;

/** Common supertype of animation specs; declares no members of its own. */
public interface AnimationBase {
}
