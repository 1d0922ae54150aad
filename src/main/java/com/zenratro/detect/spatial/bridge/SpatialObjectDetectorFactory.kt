package com.zenratro.detect.spatial.bridge

import android.content.Context
import androidx.annotation.Keep
import com.zenratro.detect.spatial.SpatialObjectDetector
import unnamed.ObjectConfiguration

/**
 * Factory of new instances of [SpatialObjectDetector].
 */
@Keep
interface SpatialObjectDetectorFactory {

    /**
     * Creates a cascade object detector.
     *
     * @param context Application context.
     * @param configuration Cascade detector configuration.
     * @return A configured cascade object detector.
     */
    fun createCascadeSpatialObjectDetector(
        context: Context?,
        configuration: ObjectConfiguration?
    ): SpatialObjectDetector

    /**
     * Creates an object detector for passports.
     *
     * @param context Application context.
     * @param configuration Passport detector configuration.
     * @return A configured passport object detector.
     */
    fun createPassportSpatialObjectDetector(
        context: Context?,
        configuration: ObjectConfiguration?
    ): SpatialObjectDetector

    /**
     * Creates an object detector for rectangles.
     *
     * @param context Application context.
     * @param configuration Rectangle detector configuration.
     * @return A configured rectangle object detector.
     */
    fun createRectangleSpatialObjectDetector(
        context: Context?,
        configuration: ObjectConfiguration?
    ): SpatialObjectDetector

    /**
     * Creates an object detector for template matching.
     *
     * @param context Application context.
     * @param configuration Template matching detector configuration.
     * @return A configured template object detector.
     */
    fun createTemplateSpatialObjectDetector(
        context: Context?,
        configuration: ObjectConfiguration?
    ): SpatialObjectDetector
}
