package unnamed;

import android.os.Bundle;

import java.util.Objects;

/** Consent of the user for ad and analytics storage (null = not set, which counts as granted). */
public final class D01 {
    /** No consent set. */
    public static final D01 b = new D01(null, null);

    public final Boolean adStorage;
    public final Boolean analyticsStorage;

    public D01(Boolean adStorage, Boolean analyticsStorage) {
        this.adStorage = adStorage;
        this.analyticsStorage = analyticsStorage;
    }

    /** The consent in a bundle ("ad_storage"/"analytics_storage" = "granted" or "denied"). */
    public static D01 a(Bundle bundle) {
        return new D01(parse(bundle.getString("ad_storage")), parse(bundle.getString("analytics_storage")));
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
    public boolean f(x01 kind) {
        Boolean value = kind == x01.AD_STORAGE ? this.adStorage : this.analyticsStorage;
        return value == null || value;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof D01)) {
            return false;
        }
        D01 that = (D01) other;
        return Objects.equals(this.adStorage, that.adStorage) && Objects.equals(this.analyticsStorage, that.analyticsStorage);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.adStorage, this.analyticsStorage);
    }
}
