// Stand-in for com.google.android.gms.measurement.internal.AppMeasurementDynamiteService of Google's
// play-services-measurement library, which is not served here: the measurement service that the
// app's calls reach, holding the measurement components (field a, its name in the app's build).
// Only what the app uses (BackgroundTask kind 9 and its default kind).
package com.google.android.gms.measurement.internal;

import unnamed.ServiceHolder;

public class AppMeasurementDynamiteService {
    public ServiceHolder a;

    public AppMeasurementDynamiteService(ServiceHolder components) {
        this.a = components;
    }
}
