package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;

/** Registration of the SDKs' broadcast receivers (compat helper of Context.registerReceiver). */
public abstract class ReceiverCompat {
    /**
     * Registers the receiver for the filter's in-app broadcasts; from Android 13 on it is registered
     * as not exported, as the platform requires a flag there.
     */
    public static Intent registerReceiver(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        if (Build.VERSION.SDK_INT >= 33) {
            return context.registerReceiver(broadcastReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        }
        return context.registerReceiver(broadcastReceiver, intentFilter);
    }

    public static Intent registerReceiverCompat(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, String str, Handler handler, int i) {
        return context.registerReceiver(broadcastReceiver, intentFilter, str, handler, i);
    }
}
