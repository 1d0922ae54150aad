package com.zenratro.permissions

/** Options of one PermissionsActivity request (none are set by the present callers). */
class PermissionOptions
