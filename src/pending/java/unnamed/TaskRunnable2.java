package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

/**
 * One runnable for two jobs, chosen by kind. Kind 0 applies consent from a bundle, and kind 1 logs
 * a screen.
 */
public final class TaskRunnable2 implements Runnable {
    public TaskRunnable2(ScreenService screenService, ScreenData screen, long timestamp) {
        this.kind = 1;
        this.first = screenService;
        this.second = screen;
        this.timestamp = timestamp;
    }

    public final Object first;
    public final Object second;
    public final int kind;
    public final long timestamp;

    /**
     * Here the roles of first and second are swapped compared with the other constructor: the
     * bundle goes in first and the client in second.
     */
    public TaskRunnable2(EventClient client, Bundle bundle, long timestamp) {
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
                EventClient client = (EventClient) obj;
                Bundle bundle = (Bundle) obj2;

                // When a Google app id is present, the bundle is ignored and only a log line is
                // written.
                if (!TextUtils.isEmpty(((ServiceHolder) client.service).getIdentityInfo().getGoogleAppId())) {
                    EventLogger logger = ((ServiceHolder) client.service).logger;
                    ServiceHolder.checkInitialized(logger);
                    logger.info.log("Using developer consent only; google app id found");
                    return;
                }

                client.setConsent(bundle, 0, j);
                return;
            }
            default: {
                ScreenService screenService = (ScreenService) obj2;
                screenService.logScreen((ScreenData) obj, false, j);
                // The current screen is cleared only after it has been logged; the worker-thread
                // check comes before anything is dispatched.
                screenService.currentScreen = null;
                ServiceClient serviceClient = ((ServiceHolder) screenService.service).getServiceClient();
                serviceClient.checkOnWorkerThread();
                serviceClient.ensureInitialized();
                serviceClient.runOnService(new DispatchRunnable3(serviceClient, 26, null));
            }
        }
    }
}
