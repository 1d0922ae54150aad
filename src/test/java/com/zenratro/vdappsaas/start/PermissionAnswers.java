/*
 * Answers the permission request a shadowed activity made most recently, at most once per request
 * object. Each requested permission is granted on the application's shadow unless its name is in
 * the denied list. The activity then receives onRequestPermissionsResult with one result code per
 * permission, in request order. Calling answer again while the same request is still the latest
 * does nothing.
 */
package com.zenratro.vdappsaas.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

import org.robolectric.shadows.ShadowActivity;

/**
 * Answers the runtime permission requests of the screen showing as a user would in Android's
 * permission dialog: "allow", or "deny" for the permissions listed in -Dstart.deny.
 */
final class PermissionAnswers {
    /**
     * The set compares by reference, not equals, so only the very request object already handled
     * is skipped.
     */
    private final Set<ShadowActivity.PermissionsRequest> answered = Collections.newSetFromMap(new IdentityHashMap<>());
    private final List<String> denied;

    PermissionAnswers(List<String> denied) {
        this.denied = denied;
    }

    void answer(Application app, Activity showing) {
        ShadowActivity.PermissionsRequest request = shadowOf(showing).getLastRequestedPermission();
        // add both checks and records the request in one step, so a second call for the same
        // request returns here.
        if (request == null || !answered.add(request)) {
            return;
        }
        String[] permissions = request.requestedPermissions;
        int[] results = new int[permissions.length];
        for (int i = 0; i < permissions.length; i++) {
            // For example, with denied = [CAMERA], a request for CAMERA and RECORD_AUDIO yields
            // results [PERMISSION_DENIED, PERMISSION_GRANTED].
            boolean allow = !denied.contains(permissions[i]);
            if (allow) {
                // The application's grant state changes too, so later permission checks agree with
                // the result delivered below.
                shadowOf(app).grantPermissions(permissions[i]);
            } else {
                shadowOf(app).denyPermissions(permissions[i]);
            }
            results[i] = allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        }
        showing.onRequestPermissionsResult(request.requestCode, permissions, results);
    }
}
