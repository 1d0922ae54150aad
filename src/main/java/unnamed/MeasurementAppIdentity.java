package unnamed;

import android.content.Context;

/**
 * Identity of the app for measurement: package name, GMP app id (from the "google_app_id" string
 * resource, or f when given), AdMob app id (p) and the app id currently set by the app (w).
 */
public final class MeasurementAppIdentity extends MeasurementServiceHub.Component {
    public final String f;
    public String packageName;
    public String gmpAppId;
    public String p;
    public String w;
    /** How often the identity was reset because the app id changed. */
    public int resets;

    public MeasurementAppIdentity(Object owner, String f) {
        super(owner);
        this.f = f;
    }

    /** Reads the ids. */
    public void A() {
        Context context = ((MeasurementServiceHub) this.b).a;
        this.packageName = context.getPackageName();
        this.gmpAppId = this.f != null ? this.f : string(context, "google_app_id");
        this.p = string(context, "google_admob_app_id");
    }

    private static String string(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? null : context.getString(id);
    }

    /** Registers the identity; it is initialised later through A(), by the service's start. */
    @Override
    public void y() {
        if (this.c) {
            throw new IllegalStateException("Can't initialize twice");
        }
    }

    public String B() {
        return this.packageName;
    }

    public String C() {
        return this.gmpAppId;
    }

    /** Forgets the identity derived from the previous app id. */
    public void D() {
        this.resets++;
        A();
    }
}
