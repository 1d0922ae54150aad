package unnamed;

import android.content.BroadcastReceiver;

/** Receiver of the broadcasts a capture activity's fragments send it (registered on resume, unregistered on pause). */
public abstract class CaptureReceiver extends BroadcastReceiver {
}
