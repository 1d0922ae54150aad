package unnamed;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * Outcome of a camera fragment's permission request, run on the UI thread. Kind 3: the permission
 * was granted; once every required permission is held the camera is started. Kind 2: it was
 * denied. Kind 4: the result did not match the request.
 */
public final class PermissionTask implements Runnable {
    public final CameraFragment fragment;
    public final String permission;
    public final int kind;

    public PermissionTask(CameraFragment fragment, String permission, int kind) {
        this.fragment = fragment;
        this.permission = permission;
        this.kind = kind;
    }

    @Override
    public void run() {
        CameraFragment fragment = this.fragment;
        switch (kind) {
            case 3: {
                String[] required = fragment.getRequiredPermissions();
                if (required != null && fragment.getContext() != null) {
                    for (String p : required) {
                        if (ContextCompat.checkSelfPermission(fragment.requireContext(), p) != PackageManager.PERMISSION_GRANTED) {
                            return;
                        }
                    }
                }
                fragment.permissionGranted.set(true);
                fragment.startCameraIfReady(null);
                return;
            }
            case 2: {
                fragment.permissionGranted.set(false);
                Telemetry.log(TelemetryEvent.CAMERA_PERMISSION, "Permission denied: %s", permission);
                return;
            }
            default: {
                Logger2.error("cu", "Permission results do not match the requested permissions.");
                return;
            }
        }
    }
}
