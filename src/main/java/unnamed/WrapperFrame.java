/*
 * Passes its insets to BaseFrame unchanged and adds nothing further.
 */
package unnamed;

public final class WrapperFrame extends BaseFrame {
    public WrapperFrame(final FrameInsets insets) {
        super(insets);
    }
}
