@file:JvmName("ObjectDetectorWrap")

package unnamed

import com.zenratro.detect.Request
import com.zenratro.detect.obj.ObjectDetector
import com.zenratro.detect.sequence.SequentialDetectionResult
import com.zenratro.detect.spatial.SpatialDetectionResult
import com.zenratro.detect.spatial.SpatialObjectDetector
import com.zenratro.detect.spatial.bridge.RectangleSpatialObjectDetector

/** A spatial detector as an [ObjectDetector]; it is intelligent when it detects by shape (rectangles). */
fun ObjectDetector.Companion.wrap(detector: SpatialObjectDetector): ObjectDetector<SpatialDetectionResult> =
    object : ObjectDetector<SpatialDetectionResult> {
        override fun initialize(): Boolean = detector.initialize()

        override fun request(request: Request): SpatialDetectionResult = detector.request(request)

        override fun finish(): Boolean = detector.finish()

        override fun isIntelligent(): Boolean = detector is RectangleSpatialObjectDetector
    }

/** A sequence detector as an [ObjectDetector]; it is intelligent when its last frame was found by shape. */
fun ObjectDetector.Companion.wrap(detector: SequenceDetector): ObjectDetector<SequentialDetectionResult> =
    object : ObjectDetector<SequentialDetectionResult> {
        override fun initialize(): Boolean = detector.initialize()

        override fun request(request: Request): SequentialDetectionResult = detector.request(request)

        override fun finish(): Boolean = detector.finish()

        override fun isIntelligent(): Boolean = BasicDetectorPipeline.isIntelligent(detector)
    }
