package unnamed;

/** Close callback of the video selfie recording (kind 17): once the camera has closed the recording, the video is saved. */
public final class FontSelector implements StateCallback {
    public final int kind;
    public final VideoSelfieFragment fragment;

    public FontSelector(int kind, VideoSelfieFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onRecordingChanged(boolean success) {
        fragment.saveVideo();
    }
}
