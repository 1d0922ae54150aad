package unnamed;

/** An animated float property of a drawn node: its value, whether it changed since last drawn, and who to tell. */
public final class FloatAnimationState {
    public float animatedValue;
    public boolean isDirty;
    public Runnable invalidateListener;

    /** Tells the listener the node must be drawn again. */
    public final void invalidate() {
        Runnable listener = this.invalidateListener;
        if (listener != null) {
            listener.run();
        }
    }
}
