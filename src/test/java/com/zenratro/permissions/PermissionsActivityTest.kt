/*
 * Checks the permission helper activity under Robolectric. The activity is launched with a list of
 * permission requests in its intent and finishes with RESULT_OK and a map from each permission to
 * whether it is granted. One test answers the system request by hand with a denial. The other
 * first records an earlier denial, and the activity finishes during setup without any request
 * being answered.
 */
package com.zenratro.permissions

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.PermissionRequest
import unnamed.PermissionUtils

/** The helper activity requests the permissions it is given and hands the answers back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PermissionsActivityTest {

    @Test
    fun requestsThePermissionsAndFinishesWithTheirResults() {
        val intent = Intent(RuntimeEnvironment.getApplication(), PermissionsActivity::class.java)
            .putParcelableArrayListExtra(
                PermissionConstants.EXTRA_PERMISSION_REQUESTS,
                arrayListOf(PermissionRequest(Manifest.permission.CAMERA))
            )
        val activity = Robolectric.buildActivity(PermissionsActivity::class.java, intent).setup().get()
        // Robolectric keeps the last permission request the activity made, including its request
        // code, which the reply below must echo.
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())

        // Delivers the denial directly, as the system dialog would, with the request's own code.
        activity.onRequestPermissionsResult(
            request.requestCode,
            arrayOf(Manifest.permission.CAMERA),
            intArrayOf(PackageManager.PERMISSION_DENIED)
        )

        assertTrue(activity.isFinishing)
        // A denial still ends with RESULT_OK; the outcome is carried in the results extra, not in
        // the result code.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        @Suppress("UNCHECKED_CAST")
        val results = shadowOf(activity).resultIntent
            .getSerializableExtra(PermissionConstants.EXTRA_PERMISSION_RESULTS) as Map<String, Boolean>
        assertEquals(mapOf(Manifest.permission.CAMERA to false), results)
    }

    @Test
    fun aPermanentlyDeniedPermissionFinishesWithTheGrantedStateOfEachRequest() {
        val app = RuntimeEnvironment.getApplication()
        // Denied once before (the system no longer asks for a rationale), while the other permission is granted.
        PermissionUtils.recordDenials(app, mapOf(Manifest.permission.CAMERA to false))
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val intent = Intent(app, PermissionsActivity::class.java)
            .putParcelableArrayListExtra(
                PermissionConstants.EXTRA_PERMISSION_REQUESTS,
                arrayListOf(PermissionRequest(Manifest.permission.CAMERA), PermissionRequest(Manifest.permission.RECORD_AUDIO))
            )
        // No permission result is delivered in this test. The activity is already finishing right
        // after setup, so its answer comes from the recorded denial and the granted state alone.
        val activity = Robolectric.buildActivity(PermissionsActivity::class.java, intent).setup().get()

        assertTrue(activity.isFinishing)
        @Suppress("UNCHECKED_CAST")
        val results = shadowOf(activity).resultIntent
            .getSerializableExtra(PermissionConstants.EXTRA_PERMISSION_RESULTS) as Map<String, Boolean>
        assertEquals(mapOf(Manifest.permission.CAMERA to false, Manifest.permission.RECORD_AUDIO to true), results)
    }
}
