package unnamed;

import android.os.Build;

/** Device environment of the measurement service: OS version and device model, read at initialisation. */
public final class MeasurementEnvironmentInfo extends MeasurementServiceHub.Component {
    public String osVersion;
    public String deviceModel;

    public MeasurementEnvironmentInfo(Object owner) {
        super(owner);
    }

    @Override
    protected void onInitialize() {
        this.osVersion = Build.VERSION.RELEASE;
        this.deviceModel = Build.MODEL;
    }
}
