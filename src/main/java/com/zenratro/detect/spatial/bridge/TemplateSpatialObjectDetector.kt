/*
 * Finds a document in a frame by template matching done in native code, which is reached through
 * three external bridge functions. Loading the class loads the native libraries. initialize then
 * hands the bridge the base class's type descriptors and member names plus this class's own, and
 * keeps the returned handle in nativeHandle. A second initialize call fails.
 */
package com.zenratro.detect.spatial.bridge

import androidx.annotation.Keep
import com.zenratro.detect.InitializeDetectorException
import com.zenratro.detect.Request
import com.zenratro.graphics.Frame
import unnamed.GeometricAnalysisBuilder
import unnamed.NativeSpatialDetector
import unnamed.TemplateLibraries

/**
 * Spatial object detector that finds a document by matching it against a template picture.
 *
 * @param geometricAnalysisBuilder Builder of a geometric analysis task.
 * @property configuration Template matching configuration.
 * @property template Template picture of the document side.
 */
internal class TemplateSpatialObjectDetector(
    geometricAnalysisBuilder: GeometricAnalysisBuilder,
    @Keep private var configuration: Configuration,
    @Keep private var template: Frame
) : NativeSpatialDetector(geometricAnalysisBuilder) {

    companion object {
        /**
         * This runs when the class is first initialized, so the libraries are loaded before any
         * external function here can be called.
         */
        init {
            TemplateLibraries.nativeLibraries.forEach(System::loadLibrary)
        }
    }

    /**
     * Initializes the bridge with the request types and names, followed by this detector's
     * configuration and template.
     */
    override fun initialize(): Boolean {
        // The check sits outside the try, so a repeated call surfaces as IllegalStateException
        // instead of being wrapped.
        check(nativeHandle == 0L) { "This objectDetector has already been initialized." }
        try {
            // The base class's descriptors come first, then this class and its Configuration.
            val types: MutableList<String> = mutableListOf()
            types.addAll(typeDescriptors())
            types.add(toDescriptor(TemplateSpatialObjectDetector::class))
            types.add(toDescriptor(Configuration::class))

            val names: MutableList<String> = mutableListOf()
            names.addAll(fieldNames())
            // These strings match the names of the two properties and the Configuration fields, so
            // renaming any of them must be mirrored here.
            names.addAll(
                arrayOf(
                    "configuration",
                    "grayscale",
                    "threshold",
                    "minScale",
                    "maxScale",
                    "scaleStep",
                    "levels",
                    "minNeighbors",
                    "windowSize",
                    "offsetX",
                    "offsetY",
                    "rotation",
                    "tolerance",
                    "template"
                )
            )
            // A nonzero handle here is what makes a later initialize call fail the check above.
            nativeHandle = bridgeInitialize(types.toTypedArray(), names.toTypedArray())
            return true
        } catch (exception: Exception) {
            // Any failure while building the lists or during native setup becomes
            // InitializeDetectorException, so this method either returns true or throws.
            throw InitializeDetectorException(exception)
        }
    }

    override external fun bridgeInitialize(
        classTypes: Array<String>,
        memberNames: Array<String>
    ): Long

    override external fun bridgeFinish(
        reference: Long,
        classTypes: Array<String>,
        memberNames: Array<String>
    ): Long

    override external fun bridgeRequest(
        classTypes: Array<String>,
        memberNames: Array<String>,
        reference: Long,
        request: Request,
        result: IntermediateDetectionResult
    )

    /**
     * Template matching configuration.
     */
    @Keep
    data class Configuration(
        val grayscale: Boolean,
        val threshold: Double,
        val minScale: Double,
        val maxScale: Double,
        val scaleStep: Double,
        val levels: Int,
        val minNeighbors: Int,
        val windowSize: Int,
        val offsetX: Double,
        val offsetY: Double,
        val rotation: Double,
        val tolerance: Double
    )
}
