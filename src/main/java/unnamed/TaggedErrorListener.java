package unnamed;

/** Failure listener of a detection (tag 0 for the face search, 1 for the smile search): passes the failure on. */
public final class TaggedErrorListener {
    public final FrameCallback callback;
    public final int tag;

    public TaggedErrorListener(FrameCallback callback, int tag) {
        this.callback = callback;
        this.tag = tag;
    }

    public void onError(Exception e) {
        callback.onFailure(e);
    }
}
