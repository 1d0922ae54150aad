package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

// Session manager: holds the active session handler and releases it exactly once.
public final class DetectionSession {

    /** Shared session handler; cleared on release. */
    public static OnboardingController session;

    /** True while a session is open and not yet released. */
    public static final AtomicBoolean initialized = new AtomicBoolean(false);

    /** Context held for the open session; cleared on release. */
    public static Context appContext = null;

    /**
     * Only the first call after the session opens does anything; later calls return at once until
     * initialized is set true again. Success needs both finish and a session that is not
     * cancelled.
     */
    public static void release(boolean finish) {
        if (initialized.getAndSet(false)) {            // only the first caller continues
            // session must be an OnboardingController here, or this cast throws.
            boolean succeed = !((OnboardingController) session).cancelled && finish;
            if (succeed) {
                if (Flags.fallbackEnabled) {
                    OnboardingController.startSelfieFlow();
                } else {
                    OnboardingController.finishSession();
                }
            } else {
                OnboardingController.reportFailure();
            }
            // The context and handler are cleared only after the outcome callback has returned.
            appContext = null;
            session = null;
        }
    }

    // copies the parameters with lower-cased keys, launches the submission and closes the session
    public final void submitParams(HashMap params) {
        OnboardingController co = (OnboardingController) session;
        co.getClass();
        HashMap<String, String> copy = new HashMap<>(params);
        String tag = OnboardingController.tag;
        // Keys that differ only by case collapse into one entry, e.g. "Name" and "name". Which
        // value survives depends on HashMap iteration order.
        HashMap<String, String> lowered = new HashMap<>();
        for (Map.Entry<String, String> e : copy.entrySet()) {
            lowered.put(e.getKey().toLowerCase(), e.getValue());
        }
        CollectionUtils2.launch(ErrorFormatter.scope, null, 0, new SubmitParamsJob(lowered, null), 3);
        OnboardingController.state = 4;
        release(true);   // complete the session as a success
    }
}
