package unnamed;

import android.hardware.Camera;

/** Camera focus modes the capture screens ask for, with the android.hardware.Camera parameter value of each. */
public enum FocusMode {
    CONTINUOUS_PICTURE(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE),
    AUTO(Camera.Parameters.FOCUS_MODE_AUTO),
    FIXED(Camera.Parameters.FOCUS_MODE_FIXED),
    INFINITY(Camera.Parameters.FOCUS_MODE_INFINITY);

    public final String value;

    FocusMode(String value) {
        this.value = value;
    }
}
