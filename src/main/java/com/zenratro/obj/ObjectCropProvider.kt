package com.zenratro.obj

import androidx.annotation.Keep

/**
 * An object crop provider analyses the frame of a request and returns
 * the crop of the object found in it.
 */
@Keep
interface ObjectCropProvider {

    /**
     * Execute a [CropRequest] and return a resulting [CropResult].
     */
    fun request(request: CropRequest): CropResult
}
