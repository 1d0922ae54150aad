package unnamed;

import android.os.Build;

/** Device environment of the measurement service: OS version and device model, read at initialisation. */
public final class C11 extends Xj1.Component {
    public String osVersion;
    public String deviceModel;

    public C11(Object owner) {
        super(owner);
    }

    @Override
    protected void onInitialize() {
        this.osVersion = Build.VERSION.RELEASE;
        this.deviceModel = Build.MODEL;
    }
}
