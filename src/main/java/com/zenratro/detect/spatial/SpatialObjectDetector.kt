package com.zenratro.detect.spatial

import androidx.annotation.Keep
import com.zenratro.detect.Request

/**
 * A detector that finds the spatial position of an object (a document rectangle) in one frame.
 */
@Keep
interface SpatialObjectDetector {

    /**
     * Initializes the detector; must be called before [request].
     */
    fun initialize(): Boolean

    /**
     * Looks for the object in the frame of the given request.
     */
    fun request(request: Request): SpatialDetectionResult

    /**
     * Releases the detector.
     */
    fun finish(): Boolean
}
