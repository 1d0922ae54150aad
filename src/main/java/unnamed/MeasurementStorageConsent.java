package unnamed;

import android.os.Bundle;

import java.util.Objects;

/** Consent of the user for ad and analytics storage (null = not set, which counts as granted). */
public final class MeasurementStorageConsent {
    /** No consent set. */
    public static final MeasurementStorageConsent b = new MeasurementStorageConsent(null, null);

    public final Boolean adStorage;
    public final Boolean analyticsStorage;

    public MeasurementStorageConsent(Boolean adStorage, Boolean analyticsStorage) {
        this.adStorage = adStorage;
        this.analyticsStorage = analyticsStorage;
    }

    /** The consent in a bundle ("ad_storage"/"analytics_storage" = "granted" or "denied"). */
    public static MeasurementStorageConsent a(Bundle bundle) {
        return new MeasurementStorageConsent(parse(bundle.getString("ad_storage")), parse(bundle.getString("analytics_storage")));
    }

    private static Boolean parse(String value) {
        if ("granted".equals(value)) {
            return Boolean.TRUE;
        }
        if ("denied".equals(value)) {
            return Boolean.FALSE;
        }
        return null;
    }

    /** Whether storage of this kind is allowed. */
    public boolean f(ConsentStorageKind kind) {
        Boolean value = kind == ConsentStorageKind.AD_STORAGE ? this.adStorage : this.analyticsStorage;
        return value == null || value;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof MeasurementStorageConsent)) {
            return false;
        }
        MeasurementStorageConsent that = (MeasurementStorageConsent) other;
        return Objects.equals(this.adStorage, that.adStorage) && Objects.equals(this.analyticsStorage, that.analyticsStorage);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.adStorage, this.analyticsStorage);
    }
}
