package unnamed;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Base of the screens that write to external storage: on start it asks for the write permission
 * (request code {@link #WRITE_PERMISSION_REQUEST_CODE}) when it is not granted yet.
 */
public abstract class BaseScreenActivity extends BaseActivity {
    public static final int WRITE_PERMISSION_REQUEST_CODE = 1;

    @Override
    protected void onStart() {
        super.onStart();
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestWritePermission();
        }
    }

    /** Asks for the external-storage write permission; the answer comes to onRequestPermissionsResult. */
    public final void requestWritePermission() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, WRITE_PERMISSION_REQUEST_CODE);
    }
}
