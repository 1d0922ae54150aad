// Stand-in for androidx.profileinstaller.ProfileInstallReceiver (androidx.profileinstaller:profileinstaller),
// which is not served here. Only its BroadcastReceiver nature is used (setResultCode is
// BroadcastReceiver's); the profile installation it performs on receive is not part of this app.
package androidx.profileinstaller;

import android.content.BroadcastReceiver;

public abstract class ProfileInstallReceiver extends BroadcastReceiver {
}
