package unnamed;

/** A float property of a drawn node: its value, whether it changed since the node was last drawn, and who to tell. */
public final class ListState {
    public float value;
    public boolean modified;
    public Runnable invalidateListener;

    /** Tells the listener the node must be drawn again. */
    public final void update() {
        Runnable listener = this.invalidateListener;
        if (listener != null) {
            listener.run();
        }
    }
}
