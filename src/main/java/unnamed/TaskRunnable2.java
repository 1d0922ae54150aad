/*
 * Runnable with two modes, chosen by the constructor used. It holds two objects and a timestamp in
 * generic fields, and run() casts them back according to kind. Kind 0 checks a string from the
 * client's hub: when that string is non-empty it only logs, and when it is empty it passes consent
 * parsed from the bundle, with the timestamp, to client.J. Kind 1 logs the screen with the
 * timestamp, clears currentScreen and then issues calls and a DispatchRunnable3 to the hub's
 * client.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

public final class TaskRunnable2 implements Runnable {
    /**
     * Kind 1 stores the service in first and the screen in second.
     */
    public TaskRunnable2(ScreenService screenService, MeasurementScreenInfo screen, long timestamp) {
        this.kind = 1;
        this.first = screenService;
        this.second = screen;
        this.timestamp = timestamp;
    }

    public final Object first;
    public final Object second;
    public final int kind;
    public final long timestamp;

    public TaskRunnable2(MeasurementFrontend client, Bundle bundle, long timestamp) {
        // Kind 0 stores the roles the other way round: the bundle in first and the client in
        // second.
        this.kind = 0;
        this.second = client;
        this.first = bundle;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        int i = this.kind;
        long j = this.timestamp;
        Object obj = second;
        Object obj2 = first;
        switch (i) {
            case 0: {
                MeasurementFrontend client = (MeasurementFrontend) obj;
                Bundle bundle = (Bundle) obj2;

                // When the string is non-empty, the method returns before any consent is applied
                // from the bundle.
                if (!TextUtils.isEmpty(((MeasurementServiceHub) client.b).o().C())) {
                    MeasurementLog logger = ((MeasurementServiceHub) client.b).j;
                    MeasurementServiceHub.k(logger);
                    logger.n.a("Using developer consent only; google app id found");
                    return;
                }

                client.J(MeasurementStorageConsent.a(bundle), 0, j);
                return;
            }
            // The default branch handles kind 1 and any other kind value.
            default: {
                ScreenService screenService = (ScreenService) obj2;
                screenService.logScreen((MeasurementScreenInfo) obj, false, j);
                // currentScreen is cleared after the screen is logged.
                screenService.currentScreen = null;
                RemoteMeasurementClient serviceClient = ((MeasurementServiceHub) screenService.b).s();
                serviceClient.w();
                serviceClient.x();
                serviceClient.I(new DispatchRunnable3(serviceClient, 26, null));
            }
        }
    }
}
