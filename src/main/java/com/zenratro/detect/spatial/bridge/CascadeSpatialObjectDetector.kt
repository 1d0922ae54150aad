package com.zenratro.detect.spatial.bridge

import androidx.annotation.Keep
import com.zenratro.detect.InitializeDetectorException
import com.zenratro.detect.Request
import com.zenratro.math.geometry.Vector2
import unnamed.GeometricAnalysisBuilder
import unnamed.NativeSpatialDetector
import unnamed.CascadeLibraries

/**
 * Spatial object detector that uses cascade algorithm for element matching against a trained model.
 *
 * @param geometricAnalysisBuilder Builder of a geometric analysis task.
 * @property configuration Detector configuration.
 */
internal class CascadeSpatialObjectDetector(
    geometricAnalysisBuilder: GeometricAnalysisBuilder,
    @Keep private var configuration: Configuration
) :
    NativeSpatialDetector(
        geometricAnalysisBuilder
    ) {

    /**
     * Runs once, when the class is first used, so the native libraries are loaded before any
     * external bridge method is called. A missing library makes System.loadLibrary throw at that
     * point.
     */
    companion object {
        init {
            CascadeLibraries.nativeLibraries.forEach(System::loadLibrary)
        }
    }

    /**
     * Initializes the bridge.
     *
     * @return Nothing of interest.
     * @throws InitializeDetectorException When something goes wrong during initialization.
     */
    override fun initialize(): Boolean {
        // A nonzero nativeHandle means the detector is already initialized, so a second call is
        // rejected. This check sits outside the try, so its IllegalStateException reaches the
        // caller as is, not wrapped in InitializeDetectorException.
        check(nativeHandle == 0L) { "This objectDetector has already been initialized." }
        try {
            // Type descriptors in a fixed order: the inherited typeNames first, then this
            // detector, then its Configuration.
            val types: MutableList<String> = mutableListOf()
            val detectorTypeName = toDescriptor(CascadeSpatialObjectDetector::class)
            val configurationTypeName = toDescriptor(Configuration::class)
            types.addAll(typeDescriptors())
            types.add(detectorTypeName)
            types.add(configurationTypeName)

            val names: MutableList<String> = mutableListOf()
            names.addAll(fieldNames())
            // Member names go as one flat array. The two "x"/"y" pairs can only be told apart by
            // position: the first pair follows maxDimensionFactor and the second follows
            // minDimensionFactor. Reordering entries changes which field each name refers to.
            names.addAll(
                arrayOf(
                    "configuration",
                    "cascadeFile",
                    "maxDimensionFactor",
                    "x",
                    "y",
                    "minDimensionFactor",
                    "x",
                    "y",
                    "neighbors",
                    "scale",
                    "xTransformationFactor",
                    "yTransformationFactor",
                    "widthTransformationFactor",
                    "heightTransformationFactor"
                )
            )
            // Once this holds the returned handle, the check at the top stops a repeat
            // initialization.
            nativeHandle = bridgeInitialize(
                types.toTypedArray(),
                names.toTypedArray()
            )
            return true
        } catch (exception: Exception)  {
            // Any failure while building the lists or in the native call is reported as
            // InitializeDetectorException, with the original exception as its cause.
            throw InitializeDetectorException(exception)
        }
    }

    /**
     * Initializes the bridge.
     *
     * @return Nothing of interest.
     */
    override external fun bridgeInitialize(
        classTypes: Array<String>,
        memberNames: Array<String>
    ): Long

    /**
     * Finalizes the bridge.
     *
     * @return Nothing of interest.
     */
    override external fun bridgeFinish(
        reference: Long,
        classTypes: Array<String>,
        memberNames: Array<String>
    ): Long


    /**
     * Given a snapshot, finds the contained rectangles identified as potential documents.
     *
     * @param reference Pointer to the native object.
     * @param request Tuple containing a snapshot, its capture orientation and the screen metrics at the time of capture.
     * @param result Receives the detection results.
     */
    override external fun bridgeRequest(
        classTypes: Array<String>,
        memberNames: Array<String>,
        reference: Long,
        request: Request,
        result: IntermediateDetectionResult
    )

    /**
     * Contains this object detector configuration.
     *
     * @property minDimensionFactor Min factor to apply in terms of dimensions of the scanning pattern over the image.
     * @property maxDimensionFactor Max factor to apply in terms of dimensions of the scanning pattern over the image.
     * @property scale Factor which scans the image in search of patterns.
     * @property neighbors Minimum number of neighbors to consider a possible match.
     * @property cascadeFile Contents of the cascade file.
     * @property xTransformationFactor Factor to apply in terms of X axis when image is transformed.
     * @property yTransformationFactor Factor to apply in terms of Y axis when image is transformed.
     * @property widthTransformationFactor Factor to apply when calculating the width of the new image.
     * @property heightTransformationFactor Factor to apply when calculating the height of the new image.
     */
    @Keep
    data class Configuration(
        val minDimensionFactor: Vector2,
        val maxDimensionFactor: Vector2,
        val scale: Double,
        val neighbors: Int,
        val cascadeFile: String,
        val xTransformationFactor: Double,
        val yTransformationFactor: Double,
        val widthTransformationFactor: Double,
        val heightTransformationFactor: Double
    )
}
