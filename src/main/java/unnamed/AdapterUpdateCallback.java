package unnamed;

/** Update callback that belongs to one adapter. */
public final class AdapterUpdateCallback implements UpdateCallback {
    public final RecyclerItemAdapter adapter;

    public AdapterUpdateCallback(RecyclerItemAdapter adapter) {
        this.adapter = adapter;
    }
}
