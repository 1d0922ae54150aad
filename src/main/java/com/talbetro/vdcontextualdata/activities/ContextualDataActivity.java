package com.talbetro.vdcontextualdata.activities;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import unnamed.DeviceInfoCollector;

/**
 * The contextual-data module's screen, started by ContextualDataInitializer with the collector in b:
 * gathers the device facts, asks for the location permission and hands the device's location to the
 * collector (none when the permission is denied; the collector's timeout ends a request that takes
 * too long). It shows nothing and closes once the location is asked for.
 */
public class ContextualDataActivity extends Activity {
    public static DeviceInfoCollector b;

    private static final String[] LOCATION_PERMISSIONS = {Manifest.permission.ACCESS_FINE_LOCATION};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        b.collectDeviceInfo();
        if (ContextCompat.checkSelfPermission(this, LOCATION_PERMISSIONS[0]) == PackageManager.PERMISSION_GRANTED) {
            requestLocation();
        } else {
            ActivityCompat.requestPermissions(this, LOCATION_PERMISSIONS, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            requestLocation();
        } else {
            b.onLocationResolved(null);
            finish();
        }
    }

    /** The last known location when there is one, else one update of the best enabled provider, bounded by the collector's timeout. */
    @SuppressWarnings({"MissingPermission", "deprecation"})
    private void requestLocation() {
        DeviceInfoCollector collector = b;
        LocationManager manager = DeviceInfoCollector.locationManager;
        Location last = null;
        for (String provider : manager.getProviders(true)) {
            Location known = manager.getLastKnownLocation(provider);
            if (known != null && (last == null || known.getTime() > last.getTime())) {
                last = known;
            }
        }
        if (last != null) {
            collector.onLocationResolved(last);
        } else {
            collector.handler.postDelayed(collector.capturePending, DeviceInfoCollector.LOCATION_TIMEOUT_MS);
            String provider = manager.isProviderEnabled(LocationManager.GPS_PROVIDER) ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
            if (manager.isProviderEnabled(provider)) {
                manager.requestSingleUpdate(provider, collector::onLocationResolved, Looper.getMainLooper());
            }
        }
        finish();
    }
}
