package unnamed

import com.zenratro.detect.Request
import com.zenratro.detect.obj.ObjectDetector

/** Hands a library detector out to callers as a plain [ObjectDetector], hiding its own type. */
class ObjectDetectorAdapter<T>(private val detector: ObjectDetector<T>) : ObjectDetector<T> {
    override fun initialize(): Boolean = detector.initialize()

    override fun request(request: Request): T = detector.request(request)

    override fun finish(): Boolean = detector.finish()

    override fun isIntelligent(): Boolean = detector.isIntelligent()
}
