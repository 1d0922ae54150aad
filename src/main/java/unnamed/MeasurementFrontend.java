package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The app-facing analytics of the measurement service: consent (J, K), consent state (q), the
 * cached app instance id (h), collection start (S) and the collection switch (N).
 */
public final class MeasurementFrontend extends MeasurementFrontendComponent {
    public final MeasurementConsentState q;
    public final AtomicReference<String> h = new AtomicReference<>();
    public MeasurementStorageConsent consent = MeasurementStorageConsent.b;
    public int consentSource = 100;
    public long consentTime;
    public boolean collecting;
    public Boolean collectionEnabled;

    public MeasurementFrontend(Object owner) {
        super(owner);
        this.q = new MeasurementConsentState((MeasurementServiceHub) owner);
    }

    /** Sets the consent from a source at a time, if the source may replace the current one. */
    public void J(MeasurementStorageConsent consent, int source, long time) {
        if (source > this.consentSource && this.consentSource != 100) {
            return;
        }
        this.q.changed = !consent.equals(this.consent);
        this.consent = consent;
        this.consentSource = source;
        this.consentTime = time;
        this.q.granted = consent.f(ConsentStorageKind.ANALYTICS_STORAGE);
    }

    /** Takes the consent as the current one. */
    public void K(MeasurementStorageConsent consent) {
        this.consent = consent;
        this.q.granted = consent.f(ConsentStorageKind.ANALYTICS_STORAGE);
    }

    /** Starts collecting. */
    public void S() {
        this.collecting = true;
    }

    /** Switches collection on or off (null = manifest default); persist also stores it. */
    public void N(Boolean enabled, boolean persist) {
        this.collectionEnabled = enabled;
        if (persist) {
            MeasurementPreferenceStore prefs = ((MeasurementServiceHub) this.b).h;
            if (enabled == null) {
                prefs.A().edit().remove("measurement_enabled").apply();
            } else {
                prefs.A().edit().putBoolean("measurement_enabled", enabled).apply();
            }
        }
        this.collecting = enabled == null || enabled;
    }
}
