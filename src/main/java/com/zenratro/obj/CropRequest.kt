/*
 * Holds the inputs of one crop: the frame to search, a required detected object, and an optional
 * reference object and viewport. The constructor is private, so instances come only from Builder,
 * whose chained setters fill its public properties before build checks them.
 */
package com.zenratro.obj

import androidx.annotation.Keep

import com.zenratro.graphics.Frame
import com.zenratro.math.geometry.Rectangle

@Keep
class CropRequest private constructor(
    val frame: Frame,
    val detectedObject: Rectangle,
    val referenceObject: Rectangle? = null,
    val viewport: Rectangle? = null
) {

    @Keep
    data class Builder(
        var detectedObject: Rectangle? = null,
        var frame: Frame? = null,
        var referenceObject: Rectangle? = null,
        var viewport: Rectangle? = null
    ) {

        fun detectedObject(value: Rectangle) = apply { detectedObject = value }

        fun frame(value: Frame) = apply { frame = value }

        fun referenceObject(value: Rectangle) = apply { referenceObject = value }

        fun viewport(value: Rectangle) = apply { viewport = value }

        fun build(): CropRequest {
            // requireNotNull throws IllegalArgumentException when the detected object or frame was
            // never set, while an unset reference object or viewport simply stays null.
            val detectedObject = requireNotNull(detectedObject)
            val frame = requireNotNull(frame)
            return CropRequest(
                frame,
                detectedObject,
                referenceObject,
                viewport
            )
        }
    }
}
