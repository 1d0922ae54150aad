package com.zenratro.detect.obj

import androidx.annotation.Keep

import com.zenratro.detect.Request

/**
 * A detector for objects.
 *
 * An implementation of this interface is responsible for performing the detection of an object for
 * a given request.
 *
 * @see com.zenratro.detect.spatial.SpatialDetectionResult
 * @see com.zenratro.detect.Request
 */
@Keep
interface ObjectDetector<T>
{
    /**
     * Initializes the object detector.
     */
    fun initialize () : Boolean

    /**
     * Processes a single request.
     */
    fun request (request: Request) : T

    /**
     * Finishes the object detector.
     */
    fun finish () : Boolean

    /**
     * Returns true if the current object detector is an intelligent one.
     */
    fun isIntelligent () : Boolean

    /**
     * Left empty so that extensions such as ObjectDetector.wrap can be declared on it and called
     * through the interface name.
     */
    companion object
}
