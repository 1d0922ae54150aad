package unnamed;

/** Stops the video selfie recording (run on the UI thread when the screen pauses while processing). */
public final class RecordingStopper implements Runnable {
    public final VideoSelfieFragment fragment;
    public final Object callback;
    public final int kind;

    public RecordingStopper(VideoSelfieFragment fragment, Object callback, int kind) {
        this.fragment = fragment;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        fragment.stopRecording();
    }
}
