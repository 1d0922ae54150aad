/*
 * Hosts the NFC reading screen. On creation it reads the dialog texts from
 * NfcDialogStrings.overrides and places an NfcDialogFragment in the layout. If the adapter is
 * present and enabled it queues nfcCheckTask on the main handler; otherwise it shows a blocking
 * dialog asking the user to turn NFC on. While resumed it keeps the screen on over the lock
 * screen, listens for the capture-finish broadcast and holds NFC foreground dispatch, so
 * discovered tags reach onNewIntent, which hands them to the fragment.
 */
package com.talbetro.vdnfcscanner.activities;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.FragmentTransaction;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import com.zenratro.vdappsaas.R;

import java.util.List;
import java.util.Properties;

import unnamed.BaseActivity;
import unnamed.ClickHandler;
import unnamed.DeferredAction2;
import unnamed.DialogShowListener;
import unnamed.MrzKeys;
import unnamed.NfcDialogFragment;
import unnamed.NfcDialogStrings;
import unnamed.NfcReadingDialogFragment;
import unnamed.DetectionSession;
import unnamed.NfcSettingsClickListener;
import unnamed.NfcStepTask;
import unnamed.ReceiverCompat;

public class NfcListenerActivity extends BaseActivity {
    public final Handler mainHandler;
    /**
     * True unless the alertstyle override equals "white", ignoring case; it picks the themed
     * builder and the show listener in showNfcDialog.
     */
    public boolean useDarkDialog;
    public String activateMessage;
    public String activateTitle;
    public String positiveButtonTitle;
    public NfcDialogFragment scanFragment;
    public ClickHandler captureReceiver;
    public AlertDialog nfcDisabledDialog;
    public DeferredAction2 nfcCheckTask;
    public static DetectionSession sdkHandle;
    public static MrzKeys scanListener;
    public static List pendingTags;
    /**
     * Read only in onCreate and copied into the fragment's documentType, so it must be set before
     * the activity is created.
     */
    public static int configFlags;
    public static boolean fromCache;

    public NfcListenerActivity() {
        this.mainHandler = new Handler();
        this.captureReceiver = null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Properties strings = NfcDialogStrings.overrides;
        this.useDarkDialog = !strings.getProperty("alertstyle").equalsIgnoreCase("white");
        this.activateMessage = strings.getProperty("activate");
        this.activateTitle = strings.getProperty("activatetitle");
        this.positiveButtonTitle = strings.getProperty("positivebuttontitle");
        this.setContentView(R.layout.vd_nfc_activity_nfc_listener);
        // 1 is ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, so this screen is locked to portrait.
        this.setRequestedOrientation(1);
        this.captureReceiver = new ClickHandler(4, this);
        NfcDialogFragment fragment = new NfcDialogFragment();
        this.scanFragment = fragment;
        this.nfcCheckTask = new DeferredAction2(20, this);
        fragment.listenerActivity = this;
        fragment.documentType = configFlags;
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(this);
        Handler handler = this.mainHandler;
        // With NFC present and on, the check task is queued; otherwise the fragment must not show
        // itself, and the enable-NFC dialog appears instead.
        if (adapter != null && adapter.isEnabled()) {
            handler.post(this.nfcCheckTask);
        } else {
            this.scanFragment.autoShow = false;
            this.showNfcDialog();
        }

        FragmentTransaction transaction = this.getFragmentManager().beginTransaction();
        transaction.replace(R.id.vd_nfc_fragment, this.scanFragment);
        transaction.commit();
        NfcAdapter adapterAfterCommit = NfcAdapter.getDefaultAdapter(this);
        handler = this.mainHandler;
        if (adapterAfterCommit != null && adapterAfterCommit.isEnabled()) {
            // Removing before posting leaves a single queued nfcCheckTask, even though the first
            // check may already have posted it.
            handler.removeCallbacks(this.nfcCheckTask);
            handler.post(this.nfcCheckTask);
        } else {
            this.scanFragment.autoShow = false;
            this.showNfcDialog();
        }

    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Tag intents are handled only while NfcDialogFragment.dialogDismissed is set; at other
        // times they are ignored.
        if (NfcDialogFragment.dialogDismissed) {
            String action = intent.getAction();
            if (action != null && (action.equals("android.nfc.action.TECH_DISCOVERED") || action.equals("android.nfc.action.TAG_DISCOVERED"))) {
                NfcDialogFragment fragment = this.scanFragment;
                // 8 is View.GONE, so the fragment's own layout is hidden while the reading dialog
                // is up.
                fragment.rootLayout.setVisibility(8);
                Dialog dialog = fragment.alertDialog;
                if (dialog != null && dialog.isShowing()) {
                    fragment.alertDialog.dismiss();
                }

                fragment.dismissProgress();
                // The progress dialog is kept in the fragment's timeoutTask, uses the same
                // override texts and cannot be cancelled; the themed style applies only when
                // themedDialogs is set.
                NfcReadingDialogFragment progressDialog = new NfcReadingDialogFragment();
                fragment.timeoutTask = progressDialog;
                progressDialog.readingTexts = NfcDialogStrings.overrides;
                progressDialog.setCancelable(false);
                if (fragment.themedDialogs) {
                    fragment.timeoutTask.setStyle(0, R.style.zenratroProgressDialog);
                }

                fragment.timeoutTask.show(fragment.getFragmentManager(), "readProgressDialog");
                // The intent is stored on the fragment's listener before NfcStepTask with step 0
                // is posted to nfcHandler, so it is in place when that task runs.
                fragment.listener.intent = intent;
                fragment.nfcHandler.post(new NfcStepTask(fragment, 0));
            }
        }

    }

    public final void showNfcDialog() {
        // Builds and shows the dialog only on the first call; later calls return without showing
        // it again.
        if (this.nfcDisabledDialog == null) {
            AlertDialog.Builder builder;
            if (this.useDarkDialog) {
                builder = new AlertDialog.Builder(this, R.style.zenratroDialog);
            } else {
                builder = new AlertDialog.Builder(this);
            }

            // Because it is not cancelable, back and outside taps leave it open; its single button
            // is handled by NfcSettingsClickListener.
            builder.setTitle(this.activateTitle).setMessage(this.activateMessage).setCancelable(false).setPositiveButton(this.positiveButtonTitle, new NfcSettingsClickListener(this));
            AlertDialog dialog = builder.create();
            this.nfcDisabledDialog = dialog;
            if (this.useDarkDialog) {
                dialog.setOnShowListener(new DialogShowListener());
            }

            this.nfcDisabledDialog.show();
        }

    }

    @Override
    public final void onDestroy() {
        // Clears the static sdkHandle and any pending nfcCheckTask so that neither outlives this
        // activity.
        sdkHandle = null;
        this.mainHandler.removeCallbacks(this.nfcCheckTask);
        this.nfcCheckTask = null;
        this.captureReceiver = null;
        if (this.nfcDisabledDialog != null) this.nfcDisabledDialog.dismiss();
        this.nfcDisabledDialog = null;
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        ClickHandler receiver = this.captureReceiver;
        if (receiver != null) {
            // Paired with the registration in onResume, so captureReceiver is registered only
            // while the activity is resumed.
            this.unregisterReceiver(receiver);
        }

        this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        NfcAdapter pauseAdapter = NfcAdapter.getDefaultAdapter(this);
        if (pauseAdapter != null) {
            // Android requires foreground dispatch to be disabled before the activity leaves the
            // foreground, so this runs before super.onPause.
            pauseAdapter.disableForegroundDispatch(this);
        }
        super.onPause();
    }

    @SuppressLint({"UnspecifiedRegisterReceiverFlag"})
    @Override
    public final void onResume() {
        super.onResume();
        ClickHandler receiver = this.captureReceiver;
        if (receiver != null) {
            ReceiverCompat.registerReceiver(this, receiver, new IntentFilter("com.talbetro.vdnfcscanner.NfcListenerActivity.nfcCaptureFinish"));
        }

        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        NfcAdapter resumeAdapter = NfcAdapter.getDefaultAdapter(this);
        if (resumeAdapter != null) {
            // The SINGLE_TOP pending intent routes tags back to this running instance through
            // onNewIntent. Null filters and tech lists dispatch every tag, and FLAG_MUTABLE lets
            // the system add the tag extras.
            resumeAdapter.enableForegroundDispatch(this, PendingIntent.getActivity(this, 0, (new Intent(this, this.getClass())).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), PendingIntent.FLAG_MUTABLE), null, null);
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        this.finish();
        // After the activity finishes on back, the detection session is ended with release(false).
        DetectionSession.release(false);
    }
}
