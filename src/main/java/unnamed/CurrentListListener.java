package unnamed;

/** Observer of a list differ that tells its adapter when the current list changes. */
public final class CurrentListListener {
    public final RecyclerItemAdapter callback;

    public CurrentListListener(RecyclerItemAdapter callback) {
        this.callback = callback;
    }
}
