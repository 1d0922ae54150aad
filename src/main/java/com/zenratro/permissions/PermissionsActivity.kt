/*
 * Requests the runtime permissions listed in the launching intent and reports, for each one,
 * whether it is granted. On a first start, onCreate checks whether any requested permission is
 * permanently denied. If so, it reports the current grant states without showing a dialog.
 * Otherwise it launches the system's multi-permission request. Both paths call finishWithResult
 * with a map from permission string to granted flag.
 */
package com.zenratro.permissions

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import unnamed.BaseActivity
import unnamed.PermissionRequest
import unnamed.PermissionUtils

/**
 * Empty activity that requests the given permissions.
 */
class PermissionsActivity : BaseActivity() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Read lazily from the intent. The !! throws if the extra is missing, so every launcher must
     * put EXTRA_PERMISSION_REQUESTS.
     */
    private val permissionRequests by lazy {
        intent.getParcelableArrayListExtra<PermissionRequest>(PermissionConstants.EXTRA_PERMISSION_REQUESTS)!!
    }

    private val permissionOptions: PermissionOptions? by lazy {
        PermissionOptions()
    }

    /**
     * Registered during construction, because the Activity Result API requires registration before
     * the activity starts. The callback gets a map of each requested permission to its granted
     * flag.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissionResult ->
        finishWithResult(permissionResult)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        // Runs only on first creation. After a recreation the request is not launched again, and
        // its pending result still reaches the registered callback.
        if (savedInstanceState == null) {
            val permissionRequests = this.permissionRequests
            val permissionOptions = this.permissionOptions!!
            // Fails when any of the requested permissions is permanently denied
            if (permissionRequests.any { PermissionUtils.isPermanentlyDenied(this, it.permission) }) {
                // For example, a granted CAMERA plus a permanently denied permission yields
                // {CAMERA=true, other=false}.
                finishWithResult(permissionRequests.associate {
                    it.permission to (ContextCompat.checkSelfPermission(this, it.permission) == PackageManager.PERMISSION_GRANTED)
                })
                return
            }

            requestPermissions(permissionRequests)
        }
    }

    private fun requestPermissions(permissionRequests: List<PermissionRequest>) {
        permissionLauncher.launch(permissionRequests.map { it.permission }.toTypedArray())
    }
}
