package unnamed

import kotlinx.serialization.Serializable

/**
 * Names of the template, cascade and stencil resources of a [DocumentFace], with the cascade and
 * template-matching parameters its detectors use (see [ObjectConfiguration]).
 */
@Serializable
class TemplateInfo(
    @JvmField val templatePath: String? = null,
    @JvmField val cascadePath: String? = null,
    @JvmField val stencilPath: String? = null,
    @JvmField val minDimensionX: Double = 5.0,
    @JvmField val minDimensionY: Double = 5.0,
    @JvmField val maxDimensionX: Double = 1.5,
    @JvmField val maxDimensionY: Double = 1.5,
    @JvmField val scale: Double = 1.1,
    @JvmField val neighbors: Int = 3,
    @JvmField val widthFactor: Double = 1.0,
    @JvmField val heightFactor: Double = 1.0,
    @JvmField val videoWidthFactor: Double = 1.0,
    @JvmField val videoHeightFactor: Double = 1.0,
    @JvmField val grayscale: Boolean = true,
    @JvmField val threshold: Double = 0.7,
    @JvmField val minScale: Double = 0.5,
    @JvmField val maxScale: Double = 1.5,
    @JvmField val scaleStep: Double = 0.1,
    @JvmField val levels: Int = 3,
    @JvmField val minNeighbors: Int = 3,
    @JvmField val windowSize: Int = 32,
    @JvmField val offsetX: Double = 0.0,
    @JvmField val offsetY: Double = 0.0,
    @JvmField val rotation: Double = 0.0,
    @JvmField val tolerance: Double = 0.1,
)
