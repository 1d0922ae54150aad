/*
 * Splash screen that keeps the display on and dismisses the keyguard while it is visible, and puts
 * NFC into reader mode on resume. startLogcatCapture redirects logcat into a file in the app's
 * external files directory, then posts a delayed DispatchRunnable. It runs from onResume and again
 * after a granted result for permission request 1. A denied result instead shows a non-cancelable
 * dialog whose buttons are handled by PermissionDialogListener. The shared dispatchHandler is
 * cleared both on each capture call and in onPause, so at most one delayed runnable is pending and
 * none outlives a pause.
 */
package com.zenratro.vdappsaas.ui.splash;

import android.app.AlertDialog;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.WindowManager;

import com.zenratro.vdappsaas.R;

import java.io.File;
import java.io.IOException;

import unnamed.BaseScreenActivity;
import unnamed.DispatchRunnable;
import unnamed.FileDeleter;
import unnamed.NfcReaderCallback;
import unnamed.PermissionDialogListener;

public class SplashImageActivity extends BaseScreenActivity {
    public static final int DEFAULT_PERMISSION_CODE = 0;
    /**
     * Built on the first denial and reused on later ones.
     */
    public AlertDialog permissionDialog = null;
    private final Handler dispatchHandler = new Handler();
    /**
     * Set only after the second exec succeeds. A later resume then skips clearing the directory
     * and starting another capture. If exec throws, it stays null, and the next call clears the
     * directory and tries again.
     */
    private Process logcatProcess = null;

    // On the first call, clears the external files directory and redirects logcat into a new file there; always continues after a delay.
    public void startLogcatCapture() {
        if (this.logcatProcess == null && "mounted".equals(Environment.getExternalStorageState())) {
            File externalFilesDir = getApplicationContext().getExternalFilesDir(null);
            // The timestamp in the name gives each capture its own file.
            File file = new File(externalFilesDir, "logcat" + System.currentTimeMillis() + ".txt");
            try {
                if (false) {
                    throw (IOException) null;
                }
                // The directory is emptied before logcat writes the new file, so the new file is
                // not removed. Any IOException is ignored and the capture still starts.
                FileDeleter.deleteContents(externalFilesDir);
            } catch (IOException unused) {
            }
            try {
                // "logcat -c" clears the device log buffer, then "-f" writes later entries into
                // the file. Any failure is ignored.
                Runtime.getRuntime().exec("logcat -c");
                this.logcatProcess = Runtime.getRuntime().exec("logcat -f " + file);
            } catch (IOException unused2) {
            }
        } else {
            String externalStorageState = Environment.getExternalStorageState();
            if (!"mounted".equals(externalStorageState)) {
                "mounted_ro".equals(externalStorageState);
            }
        }
        // Removing pending callbacks first means repeated calls restart the 2000 ms delay instead
        // of queueing several runnables.
        this.dispatchHandler.removeCallbacksAndMessages(null);
        this.dispatchHandler.postDelayed(new DispatchRunnable(16, this), 2000L);
    }

    @Override // android.app.Activity
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.new_activity_splash_image);
    }

    @Override // unnamed.BaseScreenActivity, android.app.Activity
    public final void onPause() {
        super.onPause();
        // Cancels the pending dispatch; the next onResume posts it again with a fresh 2000 ms
        // delay.
        this.dispatchHandler.removeCallbacksAndMessages(null);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
    }

    @Override // android.app.Activity, android.content.pm.PackageManager.OnRequestPermissionsResultCallback
    public final void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        super.onRequestPermissionsResult(i, strArr, iArr);
        if (i == 1) {
            // Anything but exactly one granted result (0 is PERMISSION_GRANTED) counts as a
            // denial. This includes an empty result array.
            if (iArr.length != 1 || iArr[0] != 0) {
                AlertDialog alertDialog = this.permissionDialog;
                if (alertDialog == null) {
                    this.permissionDialog = new AlertDialog.Builder(this).setMessage(R.string.write_request).setTitle(R.string.write_access).setCancelable(false).setPositiveButton(android.R.string.ok, new PermissionDialogListener(0, this)).setNegativeButton(android.R.string.cancel, new PermissionDialogListener(1, this)).create();
                } else if (!alertDialog.isShowing()) {
                    this.permissionDialog.dismiss();
                }
                this.permissionDialog.show();
                return;
            }
            // Only a granted result starts the capture from here.
            startLogcatCapture();
        }
    }

    @Override // android.app.Activity
    public final void onResume() {
        super.onResume();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        // getDefaultAdapter returns null on devices without NFC, so reader mode is enabled only
        // where an adapter exists. Reader mode is enabled with platform sounds suppressed.
        NfcAdapter defaultAdapter = NfcAdapter.getDefaultAdapter(this);
        if (defaultAdapter != null) {
            defaultAdapter.enableReaderMode(this, new NfcReaderCallback(), NfcAdapter.FLAG_READER_NO_PLATFORM_SOUNDS, null);
        }
        startLogcatCapture();
    }

    @Override // unnamed.BaseScreenActivity, android.app.Activity
    public final void onStart() {
        super.onStart();
        // Sets the same flags as onResume, so they apply from start; onPause clears both.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
    }
}
