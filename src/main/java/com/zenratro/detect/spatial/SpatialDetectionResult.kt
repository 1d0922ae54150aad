/*
 * Packages one spatial detection pass: the chosen candidate, all candidates, the geometric
 * analysis, detected flashes and light blobs, three image-quality scores and the originating
 * request. Instances are made through Builder, whose build checks the required parts, or through
 * createEmptyResult. The boolean flags are computed once at construction from the scores and the
 * request's enable switches.
 */
package com.zenratro.detect.spatial

import androidx.annotation.Keep
import com.zenratro.detect.Request
import com.zenratro.detect.spatial.bridge.IntermediateDetectionResult
import com.zenratro.math.geometry.Rectangle

@Keep
class SpatialDetectionResult private constructor(
    val cameraFlashes: List<Rectangle> = emptyList(),
    val candidate: Rectangle,
    val candidates: List<Rectangle>,
    val geometricAnalysis: GeometricAnalysis,
    val lightBlobs: List<Rectangle> = emptyList(),
    val outOfFocusValue: Double = Double.POSITIVE_INFINITY,
    val overExposureValue: Double = Double.POSITIVE_INFINITY,
    val request: Request,
    val underExposureValue: Double = Double.POSITIVE_INFINITY
) {
    /**
     * Scores default to positive infinity, which fails every flag test here. Under-exposure flags
     * below 0.75 when enabled: 0.5 flags, 0.75 does not.
     */
    val underExposed: Boolean = request.imageAnalysis.underExposureDetectionEnabled &&
            underExposureValue < 0.75
    /**
     * Over-exposure flags at 0.6 or above. The isFinite check keeps the infinite default from
     * counting, and NaN fails the comparison, so only finite scores such as 0.9 flag.
     */
    val overExposed: Boolean = request.imageAnalysis.overExposureDetectionEnabled &&
            overExposureValue >= 0.6 && overExposureValue.isFinite()
    /**
     * The cutoff comes from the request, and only a score strictly below it flags.
     */
    val outOfFocus: Boolean = request.imageAnalysis.outOfFocusDetectionEnabled &&
            outOfFocusValue < request.imageAnalysis.outOfFocusThreshold
    /**
     * Flash and blob flags ignore the enable switches and only test whether any rectangle was
     * found.
     */
    val cameraFlashDetected: Boolean = cameraFlashes.isNotEmpty()
    val lightBlobDetected: Boolean = lightBlobs.isNotEmpty()

    companion object {
        @JvmStatic
        fun createEmptyResult(request: Request): SpatialDetectionResult =
            DefaultSpatialDetection.buildDefaultResult(request)
    }

    @Keep
    data class Builder(
        private var cameraFlashes: List<Rectangle> = listOf(),
        private var candidate: Rectangle? = null,
        private var candidates: List<Rectangle> = listOf(),
        private var geometricAnalysis: GeometricAnalysis? = null,
        private var lightBlobs: List<Rectangle> = listOf(),
        private var overExposureValue: Double = Double.POSITIVE_INFINITY,
        private var outOfFocusValue: Double = Double.POSITIVE_INFINITY,
        private var request: Request? = null,
        private var underExposureValue: Double = Double.POSITIVE_INFINITY
    ) {
        /**
         * A missing candidate, geometric analysis or request throws IllegalArgumentException
         * naming it, while lists and scores fall back to empty lists and infinity.
         */
        fun build(): SpatialDetectionResult =
            SpatialDetectionResult(
                candidate = requireNotNull(candidate) { "The candidate argument is null." },
                candidates = candidates,
                geometricAnalysis = requireNotNull(geometricAnalysis) { "The geometric analysis argument is null." },
                cameraFlashes = cameraFlashes,
                lightBlobs = lightBlobs,
                overExposureValue = overExposureValue,
                outOfFocusValue = outOfFocusValue,
                request = requireNotNull(request) { "Can't return result without request." },
                underExposureValue = underExposureValue
            )

        /**
         * Each setter changes this builder and returns it, so chained calls share one instance.
         */
        fun cameraFlashes(value: List<Rectangle>): Builder =
            this.apply { this.cameraFlashes = value }

        fun candidate(value: Rectangle): Builder = this.apply { this.candidate = value }

        fun candidates(value: List<Rectangle>): Builder = this.apply { this.candidates = value }

        fun geometricAnalysis(value: GeometricAnalysis): Builder =
            this.apply { this.geometricAnalysis = value }

        /**
         * Overwrites flashes, blobs and all three scores together, replacing earlier values. Call
         * single-field setters afterwards to override one of them.
         */
        fun intermediateDetectionResult(
            intermediateDetectionResult: IntermediateDetectionResult
        ): Builder = this.apply {
            this.cameraFlashes = intermediateDetectionResult.cameraFlashes
            this.lightBlobs = intermediateDetectionResult.lightBlobs
            this.overExposureValue = intermediateDetectionResult.overExposureValue
            this.outOfFocusValue = intermediateDetectionResult.outOfFocusValue
            this.underExposureValue = intermediateDetectionResult.underExposureValue
        }

        fun lightBlobs(value: List<Rectangle>): Builder =
            this.apply { this.lightBlobs = value }

        fun outOfFocusValue(value: Double): Builder = this.apply { this.outOfFocusValue = value }

        fun overExposureValue(value: Double): Builder = this.apply { this.overExposureValue = value }

        fun request(value: Request): Builder = this.apply { this.request = value }

        fun underExposureValue(value: Double): Builder =
            this.apply { this.underExposureValue = value }
    }
}
