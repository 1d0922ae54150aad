package unnamed;

/** Callback told with one flag when a camera or capture step has finished (true: done / succeeded). */
public interface StateCallback {
    void onRecordingChanged(boolean success);
}
