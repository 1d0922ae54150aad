/*
 * Holds the outcome of a crop: the request it answers, the chosen area and, optionally, the
 * cropped frame. Builder's build rejects a missing area or request with IllegalArgumentException,
 * but crop may stay null when nothing was cut out.
 */
package com.zenratro.obj

import androidx.annotation.Keep

import com.zenratro.graphics.Frame
import com.zenratro.math.geometry.Rectangle

@Keep
class CropResult private constructor(
    val request: CropRequest,
    val crop: Frame? = null,
    val cropArea: Rectangle
) {

    @Keep
    data class Builder(
        var request: CropRequest? = null,
        var crop: Frame? = null,
        var cropArea: Rectangle? = null
    ) {

        fun crop(value: Frame) = apply { crop = value }

        fun cropArea(value: Rectangle) = apply { cropArea = value }

        fun request(value: CropRequest) = apply { request = value }

        fun build(): CropResult {
            val cropArea = requireNotNull(cropArea)
            val request = requireNotNull(request)
            return CropResult(request, crop, cropArea)
        }
    }
}
