package unnamed;

/** Content made from a shape model: its path, rebuilt when one of its animations changes. */
public interface ShapeListener extends PathProvider, AnimationListener {
}
