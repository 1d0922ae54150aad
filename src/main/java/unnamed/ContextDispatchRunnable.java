package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Work on an application context; kind 1 (started 5-6 s after the first frame) records, on a
 * background thread, the app update time for which the startup profile was written.
 */
public final class ContextDispatchRunnable implements Runnable {
    public final Context context;
    public final int kind;

    public ContextDispatchRunnable(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.kind != 1) {
            return;
        }
        final Context appContext = this.context.getApplicationContext();
        new Thread(() -> {
            try {
                long updateTime = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0).lastUpdateTime;
                File marker = new File(appContext.getFilesDir(), "profileinstaller_profileWrittenFor_lastUpdateTime.dat");
                try (FileOutputStream out = new FileOutputStream(marker)) {
                    out.write(Long.toString(updateTime).getBytes("UTF-8"));
                }
            } catch (PackageManager.NameNotFoundException | IOException e) {
                Logger2.warn("ProfileInstaller", "Could not record the profile write: " + e.getMessage());
            }
        }).start();
    }
}
