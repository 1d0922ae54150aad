package unnamed;

import android.content.Context;
import android.content.Intent;

/** Sends an in-app broadcast from the UI thread, then runs the caller's follow-up (kind 6: BaseNfcActivity.sendIntentToUiThread). */
public final class ContextRunnable implements Runnable {
    public final Context context;
    public final Intent intent;
    public final Runnable callback;
    public final int kind;

    public ContextRunnable(Context context, Intent intent, Runnable callback, int kind) {
        this.context = context;
        this.intent = intent;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        context.sendBroadcast(intent);
        if (callback != null) {
            callback.run();
        }
    }
}
