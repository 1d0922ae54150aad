package com.zenratro.resource

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.annotation.Keep

/**
 * Convenience SDK utility methods for converting resource bytes.
 */
@Keep
object AndroidResourcesUtil {
    /**
     * Converts the image byte array into a Bitmap.
     *
     * @param bytes - The byte array representing an image extracted from the SDK.
     * @return A Bitmap representing the image, or null if no bytes are given.
     */
    @JvmStatic
    fun bytesToBitmap(bytes: ByteArray?): Bitmap? =
        if (bytes != null) BitmapFactory.decodeByteArray(bytes, 0, bytes.size) else null

    /**
     * Converts the cascade byte array into the cascade string.
     *
     * @param bytes - The byte array representing a cascade extracted from the SDK.
     * @return The cascade string, or null if no bytes are given.
     */
    @JvmStatic
    fun bytesToString(bytes: ByteArray?): String? =
        if (bytes != null) String(bytes, Charsets.UTF_8) else null
}
