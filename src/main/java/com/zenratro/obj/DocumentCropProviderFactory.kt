/*
 * Creates DocumentCropProvider instances, each with its own rectangle detector obtained from
 * spatialObjectDetectorFactory for the given context. The margin and the single ImageUtils held
 * here are passed to every provider it creates, so all those providers share that ImageUtils
 * instance.
 */
package com.zenratro.obj

import android.content.Context

import androidx.annotation.Keep

import com.zenratro.detect.spatial.bridge.SpatialObjectDetectorFactory
import com.zenratro.graphics.ImageUtils

@Keep
class DocumentCropProviderFactory(
    val cropMargin: Double = 0.06,
    val imageUtils: ImageUtils = ImageUtils(),
    val spatialObjectDetectorFactory: SpatialObjectDetectorFactory
) : ObjectCropProviderFactory {

    /**
     * Both secondary constructors leave the margin at 0.06, and this one-argument form also
     * creates a fresh ImageUtils.
     */
    constructor(
        spatialObjectDetectorFactory: SpatialObjectDetectorFactory
    ) : this(
        imageUtils = ImageUtils(),
        spatialObjectDetectorFactory = spatialObjectDetectorFactory
    )

    constructor(
        imageUtils: ImageUtils,
        spatialObjectDetectorFactory: SpatialObjectDetectorFactory
    ) : this(
        cropMargin = 0.06,
        imageUtils = imageUtils,
        spatialObjectDetectorFactory = spatialObjectDetectorFactory
    )

    override fun create(context: Context): ObjectCropProvider {
        return DocumentCropProvider(
            imageUtils = imageUtils,
            objectDetector = spatialObjectDetectorFactory.createRectangleSpatialObjectDetector(context, null),
            cropMargin = cropMargin
        )
    }
}
