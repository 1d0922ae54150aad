package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

/** Utilities of the measurement service: permission and manifest checks, id comparison, results to receivers. */
public final class MeasurementUtils extends MeasurementServiceHub.Component {
    public long startedAt;

    public MeasurementUtils(Object owner) {
        super(owner);
    }

    /** Initialisation: notes the start time. */
    public void Z() {
        this.startedAt = System.currentTimeMillis();
    }

    /** Whether the app holds the permission. */
    public boolean e0(String permission) {
        return ((MeasurementServiceHub) this.b).a.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Whether the measurement receiver is declared and enabled. */
    public static boolean k0(Context context) {
        try {
            return context.getPackageManager().getReceiverInfo(new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementReceiver"), 0).enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Whether the measurement service is declared and enabled. */
    public static boolean l0(Context context) {
        try {
            return context.getPackageManager().getServiceInfo(new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementService"), 0).enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Whether the app ids changed: the GMP id when there is one, else the AdMob id. */
    public static boolean m0(String gmpAppId, String storedGmpAppId, String admobAppId, String storedAdmobAppId) {
        if (TextUtils.isEmpty(gmpAppId) && TextUtils.isEmpty(admobAppId)) {
            return false;
        }
        if (!TextUtils.isEmpty(gmpAppId)) {
            return !TextUtils.isEmpty(storedGmpAppId) && !gmpAppId.equals(storedGmpAppId);
        }
        return !TextUtils.isEmpty(storedAdmobAppId) && !admobAppId.equals(storedAdmobAppId);
    }

    /** Hands the value to the receiver (as "r" in a bundle). */
    public void T(MeasurementBundleReceiver receiver, Long value) {
        Bundle bundle = new Bundle();
        bundle.putLong("r", value);
        try {
            receiver.q(bundle);
        } catch (RemoteException e) {
            ((MeasurementServiceHub) this.b).j.k.b(e, "Error returning long value to wrapper");
        }
    }
}
