package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.nfc.NfcAdapter;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.StatFs;
import android.telephony.TelephonyManager;

import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.coroutines.GlobalScope;

/**
 * Collects the device's contextual data (the facts ContextualData has fields for) for the stats
 * session it reports to: collectDeviceInfo gathers the device facts; the location request ends in
 * onLocationResolved, whose location's address (BackgroundTask kind 1) gives localization and the countryCode,
 * else the location and the network's country (useFallbackLocation). Once both are in, the facts are reported (ReportStats).
 */
public class DeviceInfoCollector {
    /** How long a location request may take before the facts are reported without a location. */
    public static final long LOCATION_TIMEOUT_MS = 5000L;
    private static final String[] WIFI_STATES = {"disabling", "disabled", "enabling", "enabled", "unknown"};

    /** The stats session the facts are reported to, and the application context. */
    public static StatsController session;
    public static Context appContext;
    public static boolean locationEnabled;
    /** Set while a collection runs; a collection that ends clears it. */
    public static final AtomicBoolean started = new AtomicBoolean(false);
    /** Set once the device facts are gathered, until they are reported. */
    public static final AtomicBoolean postPending = new AtomicBoolean(false);
    public static LocationManager locationManager;
    public static ResolveListener listener;

    /** The gathered facts, by ContextualData field name. */
    public HashMap info;
    /** The device facts are gathered. */
    public boolean finished;
    /** The location part (address, or the location's fallback) is done. */
    public boolean fallbackUsed;
    public Handler handler;
    /** Ends a location request that takes too long (DeferredAction2 kind 16). */
    public Runnable capturePending;
    public Location location;
    public boolean locationResolved;

    /** Gathers the device facts from the Android services; without a location request they are reported at once. */
    public void collectDeviceInfo() {
        Context context = appContext;
        postPending.set(true);
        put("OSName", "Android");
        put("OSVersion", Build.VERSION.RELEASE);
        put("deviceModel", Build.MANUFACTURER + " " + Build.MODEL);
        put("language", Locale.getDefault().getLanguage());
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(memory);
        put("deviceRamSize", String.valueOf(memory.totalMem));
        put("internalStorageSize", String.valueOf(new StatFs(Environment.getDataDirectory().getPath()).getTotalBytes()));
        put("externalStorageSize", String.valueOf(new StatFs(Environment.getExternalStorageDirectory().getPath()).getTotalBytes()));
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (network != null) {
            put("networkConnectionType", network.getTypeName());
        }
        put("networkOperator", ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getNetworkOperatorName());
        put("nfcSupports", String.valueOf(NfcAdapter.getDefaultAdapter(context) != null));
        WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        put("wifiState", WIFI_STATES[wifi.getWifiState()]);
        WifiInfo connection = wifi.getConnectionInfo();
        if (connection != null) {
            put("wifiSSID", connection.getSSID());
            put("wifiBSSID", connection.getBSSID());
            put("wifiRssi", String.valueOf(connection.getRssi()));
            put("wifiSignalLevel", String.valueOf(WifiManager.calculateSignalLevel(connection.getRssi(), 5)));
            int ip = connection.getIpAddress();
            put("IP", (ip & 255) + "." + (ip >> 8 & 255) + "." + (ip >> 16 & 255) + "." + (ip >>> 24));
        }
        finished = true;
        if (!locationEnabled || fallbackUsed) {
            report();
        }
    }

    /** Records the resolved location (null when it timed out or is unavailable), once, and looks up its address. */
    public void onLocationResolved(Location location) {
        if (locationResolved) {
            return;
        }
        this.location = location;
        this.locationResolved = true;
        handler.removeCallbacks(capturePending);
        if (listener != null) {
            listener.onResolved(location);
        }
        if (location == null) {
            useFallbackLocation();
            return;
        }
        // The address lookup (BackgroundTask kind 1) runs off the main thread; without an address it falls back.
        new Thread(new BackgroundTask(this, new Geocoder(appContext), location, localization(location), 1)).start();
    }

    /** Without an address: the location itself (if any) is the localization, and the network's (or locale's) country the country code. */
    public void useFallbackLocation() {
        if (location != null) {
            info.put("localization", localization(location));
        }
        String country = ((TelephonyManager) appContext.getSystemService(Context.TELEPHONY_SERVICE)).getNetworkCountryIso();
        if (country == null || country.isEmpty()) {
            country = Locale.getDefault().getCountry();
        }
        info.put("countryCode", country.toUpperCase(Locale.ROOT));
        fallbackUsed = true;
        if (finished) {
            report();
        }
    }

    /** Ends the collection: nothing is pending any more, and a later start collects again. */
    public static void dispatchPending() {
        postPending.set(false);
        started.set(false);
    }

    private void report() {
        if (postPending.get()) {
            CollectionUtils2.launch(GlobalScope.INSTANCE, null, 0, new ReportStats(info, session, null), 3);
        }
        dispatchPending();
    }

    private void put(String key, String value) {
        if (value != null) {
            info.put(key, value);
        }
    }

    private static HashMap localization(Location location) {
        HashMap localization = new HashMap();
        localization.put("kValiDas_Latitude", location.getLatitude());
        localization.put("kValiDas_Longitude", location.getLongitude());
        return localization;
    }
}
