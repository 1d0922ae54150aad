package com.zenratro.detect.spatial.bridge

import android.content.Context
import androidx.annotation.Keep
import com.zenratro.detect.spatial.SpatialObjectDetector
import com.zenratro.graphics.Frame
import com.zenratro.math.geometry.Vector2
import unnamed.DefaultGeometricAnalysisBuilder
import unnamed.ObjectConfiguration
import unnamed.GeometricAnalysisBuilder

/**
 * Factory of new instances of diverse [SpatialObjectDetector].
 *
 * @property geometricAnalysisBuilder Builder for a geometric analysis task.
 */
@Keep
class DefaultSpatialObjectDetectorFactory(
    val geometricAnalysisBuilder: GeometricAnalysisBuilder = DefaultGeometricAnalysisBuilder(0)
) :
    SpatialObjectDetectorFactory {

    /**
     * Creates a cascade object detector.
     *
     * @param context Application context.
     * @param configuration Cascade detector configuration.
     * @return A configured cascade object detector.
     */
    override fun createCascadeSpatialObjectDetector(
        context: Context?,
        configuration: ObjectConfiguration?
    ): SpatialObjectDetector {
        // A null configuration fails with IllegalArgumentException. After this line, configuration
        // is smart-cast to non-null.
        requireNotNull(configuration) { "The configuration parameter is required." }
        // Document configurations without cascade support are rejected before any detector is
        // built.
        require(configuration.supportsCascade) {
            "The configuration of document \"${configuration.documentName}\" does not support a cascade detector."
        }
        // Both a null cascade file and an empty one are rejected. The error names the document or
        // the cascade file name, so the failing configuration can be found.
        val cascadeFile = requireNotNull(configuration.cascadeFile) {
            "The cascadeFile parameter can't be null for document \"${configuration.documentName}\"."
        }
        require(cascadeFile.isNotEmpty()) {
            "Cascade file ${configuration.cascadeFileName} has no contents."
        }
        val minDimensionFactor = Vector2(5.0, 5.0)
        val maxDimensionFactor = Vector2(1.5, 1.5)
        // The min and max factors come from the ObjectConfiguration's minDimension and maxDimension X/Y
        // values. The cascade file contents are passed on unchanged.
        val cascadeDetectorConfiguration = CascadeSpatialObjectDetector.Configuration(
            Vector2(configuration.minDimensionX, configuration.minDimensionY),
            Vector2(configuration.maxDimensionX, configuration.maxDimensionY),
            configuration.scale,
            configuration.neighbors,
            cascadeFile,
            configuration.xTransformationFactor,
            configuration.yTransformationFactor,
            configuration.widthTransformationFactor,
            configuration.heightTransformationFactor
        )
        // The context argument is not used; only the configuration shapes the detector.
        return CascadeSpatialObjectDetector(
            geometricAnalysisBuilder,
            cascadeDetectorConfiguration
        )
    }

    /**
     * Creates an object detector for passports.
     *
     * @param context Application context.
     * @param configuration Passport detector configuration.
     * @return A configured passport object detector.
     */
    override fun createPassportSpatialObjectDetector(
        context: Context?,
        configuration: ObjectConfiguration?
    ): SpatialObjectDetector = PassportSpatialObjectDetector(geometricAnalysisBuilder)

    /**
     * Creates an object detector for rectangles.
     *
     * @param context Application context.
     * @param configuration Rectangle detector configuration.
     * @return A configured rectangle object detector.
     */
    override fun createRectangleSpatialObjectDetector(
        context: Context?,
        configuration: ObjectConfiguration?
    ): SpatialObjectDetector = RectangleSpatialObjectDetector(geometricAnalysisBuilder)

    /**
     * Creates an object detector for template matching.
     *
     * @param context Application context.
     * @param configuration Template matching detector configuration.
     * @return A configured template object detector.
     */
    override fun createTemplateSpatialObjectDetector(
        context: Context?,
        configuration: ObjectConfiguration?
    ): SpatialObjectDetector {
        // Unlike the cascade variant, there is no support flag to check here; only a non-null
        // configuration and template are required.
        requireNotNull(configuration) { "The configuration parameter is required." }
        val template = requireNotNull(configuration.template) {
            "The template parameter can't be null for document \"${configuration.documentName}\"."
        }
        // The template is turned into an RGB Frame once, when the detector is created, not on each
        // request.
        val templateDetectorFrame = Frame.createRgb(template)
        val templateDetectorConfiguration = TemplateSpatialObjectDetector.Configuration(
            configuration.grayscale,
            configuration.threshold,
            configuration.minScale,
            configuration.maxScale,
            configuration.scaleStep,
            configuration.levels,
            configuration.minNeighbors,
            configuration.windowSize,
            configuration.offsetX,
            configuration.offsetY,
            configuration.rotation,
            configuration.tolerance
        )

        return TemplateSpatialObjectDetector(
            geometricAnalysisBuilder,
            templateDetectorConfiguration,
            templateDetectorFrame
        )
    }
}
