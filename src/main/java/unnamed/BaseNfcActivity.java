/*
 * Base activity that gets its BaseViewModel through a ConfigViewModelFactory, fills the view
 * model's ConfigBundle from the launching intent and sets it back. It fans lifecycle callbacks out
 * to the items in pendingActions by handing a RouteHandler or EventDispatcher to dispatchEvents.
 * pushRetainedItem adds those items, and onDestroy drops them together with the config and view
 * model, so getConfig works only from onCreate to onDestroy. Receivers registered through this
 * class are tracked and unregistered in onPause. It also reuses back-stack entries when replacing
 * fragments, toggles window flags and turns on NFC reader mode.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseNfcActivity extends BaseActivity {

    public ConfigBundle config;
    public BaseViewModel viewModel;
    /**
     * Holds the receivers added by registerReceiver or registerReceivers, so onPause can
     * unregister them from the same application context they were registered on.
     */
    public final ArrayList receivers;
    /**
     * Used as a stack: pushRetainedItem inserts at the head, and dispatchEvents reads a snapshot
     * of it.
     */
    public final LinkedList pendingActions;

    public static final int DEFAULT_VALUE = 0;

    public BaseNfcActivity() {
        ScreenOrientation screenOrientation = ScreenOrientation.LANDSCAPE;
        this.receivers = new ArrayList();
        this.pendingActions = new LinkedList();
    }

    // Runs the action on every pending item, newest first.
    public final void dispatchEvents(ActivityCallback action) {
        // The snapshot lets an action change pendingActions without disturbing the loop. Because
        // push inserts at the head, walking from the last index reaches the earliest-pushed item
        // first.
        Object[] items = this.pendingActions.toArray();
        for (int i = items.length - 1; i >= 0; i--) {
            action.dispatchAction((Request2) items[i]);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Class<?> viewModelClass;
        super.onCreate(savedInstanceState);
        viewModelClass = getViewModelClass();
        ConfigViewModelFactory factory = new ConfigViewModelFactory(this, new Bundle(), getStateClass(), getResources());
        // getViewModelClass must name a BaseViewModel subclass for this cast to hold.
        // ViewModelProvider hands back the instance it already keeps for this activity, if one
        // exists, instead of building a new one.
        this.viewModel = (BaseViewModel) new ViewModelProvider(this, factory).get((Class<BaseViewModel>) viewModelClass);
        this.config = viewModel.getConfiguration();
        Intent intent = getIntent();
        // The config taken from the view model is reloaded from the current intent on each
        // onCreate, then stored back in the view model.
        config.load(intent);
        viewModel.setConfiguration(this.config);

        // Both RouteHandlers, built with the int 0 and then 1, receive savedInstanceState and run
        // only after the config is in place.
        dispatchEvents(new RouteHandler(this, savedInstanceState, 0));
        dispatchEvents(new RouteHandler(this, savedInstanceState, 1));
    }

    @Override
    public final void onDestroy() {
        dispatchEvents(new EventDispatcher(this, 1));
        // The orientation request falls between the two dispatches and is made only on API 27 and
        // above.
        if (Build.VERSION.SDK_INT >= 27) {
            setRequestedOrientation(3);
        }
        dispatchEvents(new EventDispatcher(this, 3));
        super.onDestroy();
        // These are cleared after super.onDestroy; from here until the next onCreate, getConfig
        // throws.
        this.pendingActions.clear();
        this.config = null;
        this.viewModel = null;
    }

    @Override
    public final void onPause() {
        super.onPause();
        dispatchEvents(new EventDispatcher(this, 4));
        ArrayList arrayList = this.receivers;
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNull(applicationContext, "context");
        Intrinsics.checkNotNull(arrayList, "broadcastReceivers");
        // unregisterReceiver drops every filter of a receiver at once. A receiver that
        // registerReceivers registered under many intent names therefore needs only its single
        // entry here.
        for (BroadcastReceiver receiver : (ArrayList<BroadcastReceiver>) arrayList) {
            Intrinsics.checkNotNull(receiver, "broadcastReceiver");
            applicationContext.unregisterReceiver(receiver);
        }
        // removeAll with the list itself empties it, so the next pause starts with nothing left to
        // unregister.
        arrayList.removeAll(arrayList);
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        dispatchEvents(new EventDispatcher(this, 5));
    }

    @Override
    public final void onResume() {
        super.onResume();
        dispatchEvents(new EventDispatcher(this, 6));
    }

    @Override
    public final void onStart() {
        super.onStart();
        dispatchEvents(new EventDispatcher(this, 7));
    }

    @Override
    public final void onStop() {
        // One dispatch runs before super.onStop and one runs after it.
        dispatchEvents(new EventDispatcher(this, 2));
        super.onStop();
        dispatchEvents(new EventDispatcher(this, 0));
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public final void removeReceiver(BroadcastReceiver broadcastReceiver) {
        Context context = getApplicationContext();
        Intrinsics.checkNotNull(context, "context");
        Intrinsics.checkNotNull(broadcastReceiver, "broadcastReceiver");
        // Removing the receiver from receivers as well keeps onPause from unregistering it a
        // second time.
        context.unregisterReceiver(broadcastReceiver);
        this.receivers.remove(broadcastReceiver);
    }

    public final void registerReceiver(BroadcastReceiver broadcastReceiver, String intentName) {
        // The receiver is tracked before it is registered. Both register methods use the
        // application context, the same context that onPause and removeReceiver unregister from.
        this.receivers.add(broadcastReceiver);
        Context context = getApplicationContext();
        Intrinsics.checkNotNull(context, "context");
        Intrinsics.checkNotNull(broadcastReceiver, "broadcastReceiver");
        ReceiverCompat.registerReceiver(context, broadcastReceiver, new IntentFilter(intentName));
    }

    public final void registerReceivers(BroadcastReceiver broadcastReceiver, List intentNames) {
        this.receivers.add(broadcastReceiver);
        Context context = getApplicationContext();
        Intrinsics.checkNotNull(context, "context");
        Intrinsics.checkNotNull(broadcastReceiver, "broadcastReceiver");
        Intrinsics.checkNotNull(intentNames, "intentNames");
        for (String intentName : (List<String>) intentNames) {
            Intrinsics.checkNotNull(intentName, "intentName");
            ReceiverCompat.registerReceiver(context, broadcastReceiver, new IntentFilter(intentName));
        }
    }

    public final void replaceFragment(int containerId, ViewBase fragment) {
        FragmentManager manager = getSupportFragmentManager();
        String name = fragment.getClass().getName();
        // Popping without the inclusive flag stops at the named entry and leaves it on top,
        // returning true when such an entry exists; the passed fragment is then not used. For
        // example, with A then B on the stack, asking for A's class pops B and shows the existing
        // A.
        boolean isStateSaved = manager.popBackStackImmediate(name, 0);

        if (!isStateSaved) {
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.replace(containerId, fragment, null);

            if (!transaction.isAddToBackStackAllowed()) {
                throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
            }

            // The class name serves as the back-stack name, which popBackStackImmediate looks up
            // on the next call for the same class.
            transaction.addToBackStack(name);
            transaction.commit();
        }
    }

    public final void sendIntentToUiThread(Intent intent, Runnable callback) {
        Context context = getApplicationContext();
        String packageName = context.getPackageName();
        // Setting the package restricts the intent to this app. The rest of the work runs on the
        // UI thread inside ContextRunnable.
        intent.setPackage(packageName);

        runOnUiThread(new ContextRunnable(context, intent, callback, 6));
    }

    public final void pushRetainedItem(ReadRequest onEventAction) {
        pendingActions.push(onEventAction);
    }

    // Configuration
    public final ConfigBundle getConfig() {
        ConfigBundle config1 = this.config;

        if (config1 == null) {
            throw new NullPointerException("The configuration is null and not available before the onCreate and after onDestroy lifecycle events.");
        } else {
            return config1;
        }
    }

    // Window flags
    public final void keepScreenOn() {
        Window window = getWindow();
        // clearKeepScreenOn clears the same three flags that are added here, so the two calls undo
        // each other.
        window.addFlags(128);
        window.addFlags(524288);
        window.addFlags(4194304);
    }

    public final void clearKeepScreenOn() {
        Window window = getWindow();
        window.clearFlags(128);
        window.clearFlags(524288);
        window.clearFlags(4194304);
    }

    // Nfc Reader-mode
    public final void enableNfcReaderMode() {
        try {
            String packageName = getPackageName();
            PackageManager packageManager = getPackageManager();
            // Reader mode is attempted only if the manifest requests android.permission.NFC.
            // requestedPermissions is null when the app requests no permissions, and that case
            // counts as not requested.
            String[] requestedPermissions = packageManager.getPackageInfo(packageName, PackageManager.GET_PERMISSIONS).requestedPermissions;

            boolean containsNfcPermission = false;
            if (requestedPermissions != null) {
                for (String permission : requestedPermissions) {
                    if (permission.equals("android.permission.NFC")) {
                        containsNfcPermission = true;
                        break;
                    }
                }
            }

            if (!containsNfcPermission) {
                return;
            }
        } catch (PackageManager.NameNotFoundException exception) {
            // When the package info lookup fails, the error is logged and reader mode stays off.
            Logger2.error("", exception);
            return;
        }

        NfcAdapter defaultAdapter = NfcAdapter.getDefaultAdapter(this);

        // getDefaultAdapter returns null on devices without NFC, and then nothing is enabled.
        if (defaultAdapter != null) {
            defaultAdapter.enableReaderMode(this, new NfcReaderCallback(), 256, null);
        }
    }

    /**
     * Passed to ConfigViewModelFactory in onCreate.
     */
    public abstract Class getStateClass();

    public abstract Class getViewModelClass();
}
