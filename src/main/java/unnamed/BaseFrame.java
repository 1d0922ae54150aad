package unnamed;

/** A frame with its insets. */
public class BaseFrame {
    public final FrameInsets insets;

    public BaseFrame(FrameInsets insets) {
        this.insets = insets;
    }
}
