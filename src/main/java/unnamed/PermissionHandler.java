package unnamed;

/** Permission state of a camera fragment: the fragment whose permission requests it belongs to. */
public final class PermissionHandler {
    public final CameraFragment fragment;

    public PermissionHandler(CameraFragment fragment) {
        this.fragment = fragment;
    }
}
