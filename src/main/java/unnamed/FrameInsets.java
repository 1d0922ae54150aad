package unnamed;

/** Insets a frame is built with; declares no members of its own. */
public class FrameInsets {
}
