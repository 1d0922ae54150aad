package com.zenratro.permissions

/** Intent extra keys that PermissionsActivity reads and writes. */
object PermissionConstants {
    /** ArrayList of [unnamed.PermissionRequest] to request. */
    const val EXTRA_PERMISSION_REQUESTS = "com.zenratro.permissions.EXTRA_PERMISSION_REQUESTS"

    /** Result: HashMap of permission name to granted (Boolean). */
    const val EXTRA_PERMISSION_RESULTS = "com.zenratro.permissions.EXTRA_PERMISSION_RESULTS"
}
