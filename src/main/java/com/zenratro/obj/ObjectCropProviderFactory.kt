/*
 * Creates an ObjectCropProvider bound to an Android Context.
 */
package com.zenratro.obj

import android.content.Context

import androidx.annotation.Keep

@Keep
interface ObjectCropProviderFactory {

    fun create(context: Context): ObjectCropProvider
}
