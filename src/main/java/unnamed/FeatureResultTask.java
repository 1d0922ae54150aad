package unnamed;

/** Ends the required-feature check of a camera screen on the UI thread: kind 4 all present (checked), kind 3 one missing (camera error). */
public final class FeatureResultTask implements Runnable {
    public final CameraFragment fragment;
    public final Object owner;
    public final int kind;

    public FeatureResultTask(CameraFragment fragment, Object owner, int kind) {
        this.fragment = fragment;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 4) {
            fragment.permissionGranted.set(true);
        } else {
            fragment.onCameraError(new CameraException("A required camera feature is not available."));
        }
    }
}
