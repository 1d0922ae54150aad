package com.zenratro.permissions

import android.app.Activity
import android.content.Intent
import unnamed.PermissionUtils

/** Hands the granted state of each requested permission back to the caller and closes the activity. */
internal fun PermissionsActivity.finishWithResult(result: Map<String, Boolean>) {
    PermissionUtils.recordDenials(this, result)
    setResult(Activity.RESULT_OK, Intent().putExtra(PermissionConstants.EXTRA_PERMISSION_RESULTS, HashMap(result)))
    finish()
}
