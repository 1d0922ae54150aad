package unnamed;

import android.content.Context;
import android.content.Intent;

/** Sends an intent of the app as a broadcast (kind 6), then runs the optional follow-up. */
public final class SendIntentTask implements Runnable {
    public final Context context;
    public final Intent intent;
    public final Runnable then;
    public final int kind;

    public SendIntentTask(Context context, Intent intent, Runnable then, int kind) {
        this.context = context;
        this.intent = intent;
        this.then = then;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.kind == 6) {
            this.context.sendBroadcast(this.intent);
        }
        if (this.then != null) {
            this.then.run();
        }
    }
}
