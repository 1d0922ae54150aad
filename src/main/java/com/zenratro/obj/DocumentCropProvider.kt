/*
 * Finds a document-like region in a BGRA frame and copies it out. request first rotates the frame
 * data upright and asks the spatial detector for a candidate rectangle. It then falls back to the
 * request's own rectangle and after that to the whole frame. Finally it widens the region by
 * cropMargin in scaleMargin and copies it into a new buffer in cropObject.
 */
package com.zenratro.obj

import androidx.annotation.Keep

import com.zenratro.detect.Request
import com.zenratro.detect.spatial.SpatialObjectDetector
import com.zenratro.graphics.Dimension
import com.zenratro.graphics.Frame
import com.zenratro.graphics.ImageEncoding
import com.zenratro.graphics.ImageUtils
import com.zenratro.math.geometry.Rectangle
import com.zenratro.math.geometry.Vector2

import java.nio.ByteBuffer

import kotlin.math.roundToInt

@Keep
@Suppress("MagicNumber")
class DocumentCropProvider(
    val imageUtils: ImageUtils = ImageUtils(),
    val objectDetector: SpatialObjectDetector,
    val cropMargin: Double = 0.06
) : ObjectCropProvider {

    /**
     * Converts a BGRA buffer into a newly allocated direct grayscale buffer, wrapped as a frame
     * with orientation 0.
     */
    fun createGrayscaleFrame(src: ByteBuffer, dimensions: Dimension): Frame {
        val data = ByteBuffer.allocateDirect(ImageUtils
            .calculateBufferSizeForGrayscale(dimensions))

        imageUtils.convertBgraToGrayscale(src, data, dimensions.width, dimensions.height)

        return Frame(data, dimensions, ImageEncoding.GRAYSCALE, 0)
    }

    fun cropObject(src: ByteBuffer, dimensions: Dimension, detectedObject: Rectangle): Frame {
        val objectDimensions = Dimension(detectedObject.dimensions)
        // The buffer is sized for the whole source frame rather than the crop, so any region
        // inside the frame fits in it.
        val bufferSize = ImageUtils.calculateBufferSizeForRgba(dimensions)
        require(bufferSize > 0) {
            "The buffer for the crop can't be zero or negative."
        }
        val data = ByteBuffer.allocateDirect(bufferSize)
        val frame = Frame(data, objectDimensions, ImageEncoding.BGRA, 0)

        imageUtils.crop(
            src,
            data,
            dimensions.width,
            dimensions.height,
            detectedObject.position.x.roundToInt(),
            detectedObject.position.y.roundToInt(),
            objectDimensions.width,
            objectDimensions.height
        )

        return frame
    }

    fun detectObject(request: CropRequest, frame: Frame): Rectangle {
        // Only a non-null reference object or viewport is passed on. The request's detected object
        // goes in as the actual detection, together with the crop algorithm and the single
        // identifier "crop".
        val requestT = Request.Builder()
            .frame(frame)
            .apply {
                request.referenceObject?.let {
                    referenceObject(it)
                }

                request.viewport?.let {
                    viewport(it)
                }
            }
            .actualDetection(request.detectedObject)
            .useCropAlgorithm(true)
            .objectIdentifiers(listOf("crop"))
            .build()

        // initialize must succeed before the request and finish after it, and require turns a
        // false return from either into IllegalArgumentException.
        require(objectDetector.initialize())

        val processTextResult = objectDetector.request(requestT)

        require(objectDetector.finish())

        return processTextResult.candidate
    }

    fun preProcessImage(src: ByteBuffer, dimensions: Dimension, orientation: Int): ByteBuffer {
        imageUtils.rotateUp(src, dimensions.width, dimensions.height, orientation)
        return src
    }

    override fun request(request: CropRequest): CropResult {
        val frame = request.frame
        // preProcessImage returns the same ByteBuffer it was given, and cropObject later reads the
        // rotated data from that buffer.
        val preProcessedData = preProcessImage(frame.data, frame.dimensions, frame.orientation)
        // The data is upright now: a quarter turn swaps its sides.
        val dimensions = frame.naturalDimensions

        // The detector sees the frame as upright, with orientation reset to 0 and the swapped
        // dimensions, which matches the rotated data.
        var result = detectObject(request, frame.copy(dimensions = dimensions, orientation = 0)).let {
            /*
             * If the detection found nothing, fall back to the detected object of the request.
             */
            if (it.isEmpty()) request.detectedObject else it
        }.let {
            /*
             * If [result] is empty, we assume the whole image is the object.
             */
            if (it.isEmpty()) {
                Rectangle(0, 0, dimensions.width, dimensions.height)
            } else {
                it
            }
        }

        val cropResultBuilder = CropResult.Builder()
            .request(request)

        /*
         * Only a non-empty region is expanded by the margin and cropped.
         */
        if (result.isNotEmpty()) {
            // After both fallbacks, the region can be empty only when the rectangle of the whole
            // frame counts as empty. In that case cropArea is still set but crop stays null.
            result = scaleMargin(
                result,
                dimensions.toPoint(),
                cropMargin
            )
            val crop = cropObject(
                preProcessedData,
                dimensions,
                result
            )

            cropResultBuilder.crop(crop)
        }

        return cropResultBuilder
            .cropArea(result)
            .build()
    }

    /**
     * Grows the rectangle about its centre by the fraction margin and then fits it inside the
     * parent. With margin 0.06, a 200 by 100 object at (100, 50) becomes 212 by 106 at (94, 47).
     */
    fun scaleMargin(
        detectedObject: Rectangle,
        parentDimensions: Vector2,
        margin: Double
    ): Rectangle {
        var resultDimensions = detectedObject.dimensions * (margin + 1.0)

        val extraSize = (resultDimensions - detectedObject.dimensions) / 2.0
        var resultPosition = detectedObject.position - extraSize

        /*
         * Ensure the resulting [Rectangle] has positive vector.
         */
        if (resultPosition.x < 0.0) {
            // Clamping moves the origin without shrinking the size, so the rectangle shifts rather
            // than being cut: at x 2 with width 200, it ends up at x 0 with width 212.
            resultPosition = Vector2(x = 0.0, y = resultPosition.y)
        }
        if (resultPosition.y < 0.0) {
            resultPosition = Vector2(x = resultPosition.x, y = 0.0)
        }

        /*
         * Ensure the resulting [Rectangle] is not bigger than the frame dimensions.
         */
        val offsetTotal = (resultPosition + resultDimensions) - parentDimensions

        // Overflow is measured from the clamped origin, and only the size is trimmed. In a 1000 by
        // 600 parent, a 106 by 106 region at (897, 497) overflows by 3 on each axis and becomes
        // 103 by 103.
        if (offsetTotal.x > 0.0) {
            resultDimensions = Vector2(
                x = resultDimensions.x - offsetTotal.x,
                y = resultDimensions.y
            )
        }

        val boundariesResult = if (offsetTotal.y > 0.0) Vector2(
            x = resultDimensions.x,
            y = resultDimensions.y - offsetTotal.y
        ) else resultDimensions

        return Rectangle(
            position = resultPosition,
            dimensions = boundariesResult
        )
    }
}
