package com.zenratro.detect.sequence

import androidx.annotation.Keep
import com.zenratro.detect.Request
import com.zenratro.detect.spatial.SpatialDetectionResult
import com.zenratro.vdlibraryimageprocessing.VDConstantDefinition.AnalysisType
import com.zenratro.vdlibraryimageprocessing.VDConstantDefinition.TemplateProximity

/**
 * Class which represents the result of a Sequential Detection process.
 *
 * @property analysisType                     Analysis type selected to process the image.
 * @property fps                              Frames per second processed.
 * @property objectData                       Information of the object processed.
 * @property objectDetected                   Defines if the object has been detected or not.
 * @property objectLost                       Defines if the object was lost or not during the
 *                                            last processing.
 * @property progress                         Progress of the current detection.
 * @property proximity                        Proximity of the object to its reference image.
 * @property request                          Current [Request].
 * @property spatialDetectionResult           [SpatialDetectionResult] object with the information obtained processing the image with the
 *                                            detection door.
 * @property warmup                           Defines if the SDK has been warmup or not after being initialized.
 * @property warmupComplete                   Defines if the warmup has been completed or not.
 */
@Keep
class SequentialDetectionResult private constructor(
        val analysisType: AnalysisType,
        val fps: Double,
        val objectData: String,
        val objectDetected: Boolean,
        val objectLost: Boolean,
        val progress: Double,
        val proximity: TemplateProximity,
        val request: Request,
        val spatialDetectionResult: SpatialDetectionResult,
        val warmup: Boolean,
        val warmupComplete: Boolean
) {

    /**
     * Class which builds [SequentialDetectionResult] objects.
     *
     *
     * Its use is the following
     *
     * ```
     * val builder = SequentialDetectionResult.Builder();
     * val result = builder.apply {
     *      analysisType(AnalysisType.NONE);
     *      fps(30.0);
     *      ...
     * }.build();
     * ```
     *
     * @property analysisType                     Analysis type selected to process the image.
     * @property fps                              Frames per second processed.
     * @property objectData                       Information of the object processed.
     * @property objectDetected                   Defines if the object has been detected or not.
     * @property objectLost                       Defines if the object was lost or not during the
     *                                            last processing.
     * @property progress                         Progress of the current detection.
     * @property proximity                        Proximity of the object to its reference image.
     * @property request                          Current [Request].
     * @property spatialDetectionResult           [SpatialDetectionResult] object with the information obtained processing the image with the
     *                                            detection door.
     * @property warmup                           Defines if the SDK has been warmup or not after being initialized.
     * @property warmupComplete                   Defines if the warmup has been completed or not.
     */
    @Keep
    data class Builder(
            var analysisType: AnalysisType = AnalysisType.NONE,
            var fps: Double = 0.0,
            var objectData: String? = null,
            var objectDetected: Boolean = false,
            var objectLost: Boolean = false,
            var progress: Double = 0.0,
            var proximity: TemplateProximity = TemplateProximity.NOT_FOUND,
            var request: Request? = null,
            var spatialDetectionResult: SpatialDetectionResult? = null,
            var warmup: Boolean = false,
            var warmupComplete: Boolean = false
    ) {
        /**
         * Sets the field.
         *
         * @param analysisType The updated field.
         */
        fun analysisType(analysisType: AnalysisType) = apply { this.analysisType = analysisType }

        /**
         * Sets the field.
         *
         * @param fps The updated field.
         */
        fun fps(fps: Double) = apply { this.fps = fps }

        /**
         * Sets the field.
         *
         * @param objectData The updated field.
         */
        fun objectData(objectData: String) = apply { this.objectData = objectData }

        /**
         * Sets the field.
         *
         * @param objectDetected The updated field.
         */
        fun objectDetected(objectDetected: Boolean) = apply { this.objectDetected = objectDetected }

        /**
         * Sets the field.
         *
         * @param objectLost The updated field.
         */
        fun objectLost(objectLost: Boolean) = apply { this.objectLost = objectLost }

        /**
         * Sets the field.
         *
         * @param progress The updated field.
         */
        fun progress(progress: Double) = apply { this.progress = progress }

        /**
         * Sets the field.
         *
         * @param proximity The updated field.
         */
        fun proximity(proximity: TemplateProximity) = apply { this.proximity = proximity }

        /**
         * Sets the field.
         *
         * @param request The updated field.
         */
        fun request(request: Request) = apply { this.request = request }

        /**
         * Sets the field.
         *
         * @param spatialDetectionResult The updated field.
         */
        fun spatialDetectionResult(spatialDetectionResult: SpatialDetectionResult?) = apply { this.spatialDetectionResult = spatialDetectionResult }

        /**
         * Sets the field.
         *
         * @param warmup The updated field.
         */
        fun warmup(warmup: Boolean) = apply { this.warmup = warmup }

        /**
         * Sets the field.
         *
         * @param warmupComplete The updated field.
         */
        fun warmupComplete(warmupComplete: Boolean) = apply { this.warmupComplete = warmupComplete }

        /**
         * Returns a SequentialDetectionResult object using the set fields.
         *
         * @return SequentialDetectionResult object using the set fields.
         */
        fun build() : SequentialDetectionResult {
            // Only these three fields have no usable default, so build() checks them before
            // constructing anything. Each check throws IllegalArgumentException with its own
            // message, in this order: object data, then request, then spatial detection result.
            // When several are missing, only the first one is reported. The spatialDetectionResult
            // setter accepts null, so a builder can look configured and still fail here. The other
            // fields always fall back to their defaults: AnalysisType.NONE, 0.0 for fps and
            // progress, TemplateProximity.NOT_FOUND, and false for the flags.
            requireNotNull(objectData) { "The object data parameter can't be null." }
            // A request must be set on every builder, even one that is reused or obtained with
            // copy(), before build() succeeds.
            requireNotNull(request) { "The request parameter can't be null." }
            // The setter takes a nullable value, so this is the only place where a missing spatial
            // result is rejected.
            requireNotNull(spatialDetectionResult) { "The spatial detection result parameter can't be null." }

            // The requireNotNull checks cannot smart-cast these fields, because they are mutable
            // var properties of the builder. The !! operators restate the non-null guarantee for
            // the constructor. Arguments follow the constructor's declared order, and several
            // neighbouring parameters share a type: fps and progress are both Double, and
            // objectDetected, objectLost, warmup and warmupComplete are all Boolean. Swapping any
            // of these would still compile, so reordering them needs care.
            return SequentialDetectionResult(analysisType, fps, objectData!!, objectDetected, objectLost, progress, proximity, request!!, spatialDetectionResult!!, warmup, warmupComplete)
        }
    }
}
