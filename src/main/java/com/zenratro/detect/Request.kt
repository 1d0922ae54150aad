package com.zenratro.detect

import androidx.annotation.Keep
import com.zenratro.graphics.Frame
import com.zenratro.math.geometry.Rectangle
import com.zenratro.math.geometry.Vector2
import unnamed.DetectionMode
import unnamed.ObjectIdentifierCollection

/**
 * A class representing a request, specifying information about a evaluated frame.
 *
 * @property [actualDetection] The normalized coordinates of the rectangle the algorithms should detect.
 * @property [analyze] A flag saying if the algorithm should perform extra image analysis.
 * @property [detectionMode] The mode in which the algorithm should operate.
 * @property [frame] The frame that needs to be investigated.
 * @property [imageAnalysis] An object with information about the image analysis.
 * @property [maxBoundary] The furthest allowed outer boundary. The algorithms will start with this rectangle and shrink it.
 * Has to fully contain [minBoundary].
 * @property [minBoundary] The closest allowed inner boundary. The algorithms will shrink the outer boundary of [maxBoundary] until this rectangle is reached.
 * Has to be fully contained in [maxBoundary].
 * @property [mirrored] A flag saying if the frame should be mirrored before it is analyzed. Useful for mirrored frames coming from front-facing cameras.
 * @property [objectIdentifierCollection] The collection of objects to be found.
 * @property [rectangleHelp] A flag saying if rectangle help should be provided.
 * @property [referenceObject] The reference object that should override dynamic reference object identification.
 * @property [scale] The scale of the ratio between an outer document rectangle and it's inner content rectangle. Mostly used when the boundary is re-initialized inside the document.
 * @property [tightness] A string specifying the boundary tightness. This is used by the shadow detection algorithm.
 * @property [useCropAlgorithm] A flag saying if the detection algorithm should be a crop detection algorithm. Not implemented for all detection modes.
 * @property [viewport] The viewport Rectangle. This is used when calculating the angles represented by the shift Vectors.
 * @property [viewportFocusPoint] A coordinate within the viewport, from where the shift Vectors should be calculated.
 */
@Keep
data class Request private constructor(
        val actualDetection: Rectangle,
        val analyze: Boolean,
        val detectionMode: DetectionMode,
        val frame: Frame,

        val imageAnalysis: ImageAnalysis,
        val maxBoundary: Rectangle,
        val minBoundary: Rectangle,
        val mirrored: Boolean,
        val objectIdentifierCollection: ObjectIdentifierCollection,

        val rectangleHelp: Boolean,
        val referenceObject: Rectangle,
        val scale: Double,
        val tightness: String,
        val useCropAlgorithm: Boolean,

        val viewport: Rectangle,
        val viewportFocusPoint: Vector2) {
    /**
     * The builder class for Request.
     *
     * @property [actualDetection] The normalized coordinates of the rectangle the algorithms should detect.
     * @property [analyze] A flag saying if the algorithm should perform extra image analysis.
     * @property [detectionMode] The mode in which the algorithm should operate.
     * @property [frame] The frame that needs to be investigated.
     * @property [maxBoundary] The furthest allowed outer boundary. The algorithms will start with this rectangle and shrink it.
     * Has to fully contain [minBoundary].
     * @property [minBoundary] The closest allowed inner boundary. The algorithms will shrink the outer boundary of [maxBoundary] until this rectangle is reached.
     * Has to be fully contained in [maxBoundary].
     * @property [mirrored] A flag saying if the frame should be mirrored before it is analyzed. Useful for mirrored frames coming from front-facing cameras.
     * @property [viewport] The viewport Rectangle. Defaults to a Rectangle from (0, 0) to the frame's (width, height).
     * @property [viewportFocusPoint] A point within the viewport. Default is the middle of the viewport.
     * @property [referenceObject] The rectangle around the reference object. Empty if none given.
     * @property [scale] The scale of the ratio between an outer document rectangle and it's inner content rectangle. Mostly used when the boundary is re-initialized inside the document.
     * @property [tightness] A string specifying the boundary tightness. This is used by the shadow detection algorithm.
     * @property [underExposureDetectionEnabled] A flag saying that we should test for underexposure.
     * @property [underExposureThreshold] The threshold for underexposure. Default value is 35.
     * @property [overExposureDetectionEnabled] A flag saying that we should test for overexposure.
     * @property [overExposureThreshold] The threshold for overexposure. Default value is 230.
     * @property [outOfFocusDetectionEnabled] A flag saying that we should test for out of focus.
     * @property [outOfFocusThreshold] The threshold for out of focus. Default value is 600.0.
     * @property [detectLightBlobs] A flag saying that we should test for high intensity blobs in the image.
     * @property [lightBlobMinArea] The minimum size of light blobs in the image. Default value is 2500.0.
     * @property [lightBlobMaxArea] The maximum size of light blobs in the image. Default value is 250000.0.
     * @property [lightBlobIntensity] The minimum intensity of light blobs in the image. Default value is 245.0.
     * @property [detectCameraFlash] A flag saying that we should test for camera flash in the image.
     * @property [cameraFlashMinArea] The minimum size of camera flashes in the image. Default value is 225.0.
     * @property [cameraFlashMaxArea] The maximum size of camera flashes in the image. Default value is 90000.0.
     * @property [cameraFlashIntensity] The minimum intensity of camera flashes in the image. Default value is 245.0.
     * @property [rectangleHelp] A flag saying if rectangle help should be provided.
     * @property [objectIdentifierCollection] The collection of objects to be found.
     * @property [objectIdentifiers] The list of objects to be found.
     * @property [useCropAlgorithm] A flag saying if the detection algorithm should be a crop detection algorithm. Not implemented for all detection modes.
     */
    @Keep
    data class Builder(
            private var actualDetection: Rectangle = Rectangle.EMPTY,
            private var analyze: Boolean = true,
            private var frame: Frame? = null,
            private var detectionMode: DetectionMode = DetectionMode.NONE,
            private var maxBoundary: Rectangle = Rectangle.EMPTY,
            private var minBoundary: Rectangle = Rectangle.EMPTY,
            private var mirrored: Boolean = false,
            private var viewport: Rectangle? = null,
            private var viewportFocusPoint: Vector2? = null,
            private var referenceObject: Rectangle? = null,
            private var scale: Double = 1.1,
            private var tightness: String = "loose",
            private var underExposureDetectionEnabled: Boolean = false,
            private var underExposureThreshold: Int = 35,
            private var overExposureDetectionEnabled: Boolean = false,
            private var overExposureThreshold: Int = 230,
            private var outOfFocusDetectionEnabled: Boolean = false,
            private var outOfFocusThreshold: Double = 600.0,
            private var detectLightBlobs: Boolean = false,
            private var lightBlobMinArea: Double = 50.0 * 50.0,
            private var lightBlobMaxArea: Double = 500.0 * 500.0,
            private var lightBlobIntensity: Double = 245.0,
            private var detectCameraFlash: Boolean = false,
            private var cameraFlashMinArea: Double = 15.0 * 15.0,
            private var cameraFlashMaxArea: Double = 300.0 * 300.0,
            private var cameraFlashIntensity: Double = 245.0,
            private var rectangleHelp: Boolean = false,
            private var objectIdentifierCollection: ObjectIdentifierCollection? = null,
            private var objectIdentifiers: List<String>? = null,
            private var useCropAlgorithm: Boolean = false) {
        /**
         * Creates a Request with the already set fields. Omitted optional fields get their defaults.
         *
         * @throws [IllegalArgumentException] If any one of the requirements are not met.
         *
         * @return A Request with the set properties.
         */
        fun build(): Request {
            // This check must stay first: frame is a mutable property, so Kotlin cannot smart-cast
            // it, and the frame!! calls further down rely on this require having passed. A missing
            // frame surfaces as IllegalArgumentException, not as a NullPointerException.
            require(frame != null) { "A request cannot be filed without a frame to scrutinize." }

            // The default is computed from the frame on every build and is not stored back into
            // the builder. Changing the frame between builds therefore changes the default
            // viewport. For example, a 1920 x 1080 frame gives Rectangle(0.0, 0.0, 1920.0,
            // 1080.0).
            val viewport = viewport ?: frame!!.dimensions.let { Rectangle(0.0, 0.0, it.width.toDouble(), it.height.toDouble()) }
            // The default is half the viewport's size, measured from the viewport's own origin and
            // not offset by its position. For example, a 1920 x 1080 viewport gives (960, 540).
            // The viewport used here is the local one from the line above, so a defaulted viewport
            // also yields a defaulted focus point.
            val viewportFocusPoint = viewportFocusPoint ?: viewport.dimensions / 2

            // Only the upper limits are compared, and a point exactly on the far edge (x equal to
            // the width) passes. The comparison uses the viewport's size, matching the
            // origin-relative default above.
            require(viewportFocusPoint.x <= viewport.dimensions.x && viewportFocusPoint.y <= viewport.dimensions.y) {
                "The viewport focus point " +
                        "(${viewportFocusPoint.x} x ${viewportFocusPoint.y}) can not lie outside " +
                        "of the viewport (${viewport.dimensions.x} x ${viewport.dimensions.y})."
            }

            // The arguments are positional and many share a type (Double areas and intensities,
            // Int thresholds), so a reordering would still compile while swapping meanings. Keep
            // this order in line with the ImageAnalysis constructor.
            val imageAnalysis = ImageAnalysis(
                    underExposureDetectionEnabled,
                    underExposureThreshold,
                    overExposureDetectionEnabled,
                    overExposureThreshold,
                    outOfFocusDetectionEnabled,
                    outOfFocusThreshold,
                    detectLightBlobs,
                    lightBlobMinArea,
                    lightBlobMaxArea,
                    lightBlobIntensity,
                    detectCameraFlash,
                    cameraFlashMinArea,
                    cameraFlashMaxArea,
                    cameraFlashIntensity)

            // A null reference object becomes Rectangle.EMPTY, so Request.referenceObject is never
            // null. copyFrom then passes EMPTY back, not null.
            val finalReferenceObject = referenceObject ?: Rectangle.EMPTY

            // A set list of identifiers takes precedence over a set collection.
            val finalObjectIdentifierCollection = objectIdentifiers?.let { ObjectIdentifierCollection(it) }
                    ?: objectIdentifierCollection
                    ?: throw IllegalArgumentException("No object identifiers given.")

            // The constructor is private, so build is the only way to create a Request, and every
            // instance has passed the checks above. frame!! cannot throw here because of the
            // require at the top. The builder is left unchanged, so build can be called again to
            // produce further requests.
            return Request(
                    actualDetection,
                    analyze,
                    detectionMode,
                    frame!!,
                    imageAnalysis,
                    maxBoundary,
                    minBoundary,
                    mirrored,
                    finalObjectIdentifierCollection,
                    rectangleHelp,
                    finalReferenceObject,
                    scale,
                    tightness,
                    useCropAlgorithm,
                    viewport,
                    viewportFocusPoint)
        }

        /**
         * Configures the Request.Builder with the properties of the given Request.
         *
         * @param [request] The request to configure the Request.Builder with.
         *
         * @return The Request.Builder with the configured properties.
         */
        fun copyFrom(request: Request): Builder {
            // Copies onto this same builder and returns it, so fields not listed keep whatever
            // this builder already held. Because build lets an identifier list win over a
            // collection, the copied collection takes effect only if no list was set on this
            // builder. Viewport and focus point are copied as explicit values, so a frame set
            // afterwards no longer changes them.
            return this.actualDetection(request.actualDetection)
                    .analyze(request.analyze)
                    .cameraFlashMaxArea(request.imageAnalysis.cameraFlashMaxArea)
                    .cameraFlashMinArea(request.imageAnalysis.cameraFlashMinArea)
                    .cameraFlashIntensity(request.imageAnalysis.cameraFlashIntensity)
                    .objectIdentifierCollection(request.objectIdentifierCollection)
                    .detectionMode(request.detectionMode)
                    .detectCameraFlash(request.imageAnalysis.detectCameraFlash)
                    .detectLightBlobs(request.imageAnalysis.detectLightBlobs)
                    .frame(request.frame)
                    .lightBlobIntensity(request.imageAnalysis.lightBlobIntensity)
                    .lightBlobMaxArea(request.imageAnalysis.lightBlobMaxArea)
                    .lightBlobMinArea(request.imageAnalysis.lightBlobMinArea)
                    .maxBoundary(request.maxBoundary)
                    .minBoundary(request.minBoundary)
                    .mirrored(request.mirrored)
                    .outOfFocusDetectionEnabled(request.imageAnalysis.outOfFocusDetectionEnabled)
                    .outOfFocusThreshold(request.imageAnalysis.outOfFocusThreshold)
                    .overExposureDetectionEnabled(request.imageAnalysis.overExposureDetectionEnabled)
                    .overExposureThreshold(request.imageAnalysis.overExposureThreshold)
                    .rectangleHelp(request.rectangleHelp)
                    .referenceObject(request.referenceObject)
                    .scale(request.scale)
                    .tightness(request.tightness)
                    .underExposureDetectionEnabled(request.imageAnalysis.underExposureDetectionEnabled)
                    .underExposureThreshold(request.imageAnalysis.underExposureThreshold)
                    .viewport(request.viewport)
                    .viewportFocusPoint(request.viewportFocusPoint)
                    .useCropAlgorithm(request.useCropAlgorithm)
        }

        /**
         * Sets the mode in which the algorithm should operate.
         *
         * @param [value] The mode in which the algorithm should operate.
         *
         * @return The Request.Builder with the detection mode set.
         */
        fun detectionMode(value: DetectionMode): Builder {
            // Like every setter here, this mutates the builder in place and returns the same
            // instance, so chained calls and any other holder of this builder all see the change.
            // Defaults to DetectionMode.NONE.
            return this.also { it.detectionMode = value }
        }

        /**
         * Sets the objects to be detected.
         *
         * @param [value] The collection of objects to be detected.
         *
         * @return The Request.Builder with the object identifier collection set.
         */
        fun objectIdentifierCollection(value: ObjectIdentifierCollection): Builder {
            // Used only when no identifier list has been set, whatever order the two setters were
            // called in. If neither is set, build throws IllegalArgumentException.
            return this.also { it.objectIdentifierCollection = value }
        }

        /**
         * Sets the actual document rectangle.
         *
         * @param [value] The normalized coordinates of the rectangle the algorithms should detect.
         *
         * @return The Request.Builder with the actual detection set.
         */
        fun actualDetection(value: Rectangle): Builder {
            // Defaults to Rectangle.EMPTY when never set.
            return this.also { it.actualDetection = value }
        }

        /**
         * Sets the flag that says if the algorithm should perform extra image analysis.
         *
         * @param [value] The flag saying if the algorithm should perform extra image analysis.
         *
         * @return The Request.Builder with the analyze flag set.
         */
        fun analyze(value: Boolean): Builder {
            // The only flag that defaults to true; analysis runs unless this is turned off.
            return this.also { it.analyze = value }
        }

        /**
         * Sets the minimum intensity of camera flashes in the image.
         *
         * @param [value] The minimum intensity of camera flashes in the image.
         *
         * @return The Request.Builder with the detectCameraFlash threshold set.
         */
        fun cameraFlashIntensity(value: Double): Builder {
            // Defaults to 245.0, the same value as lightBlobIntensity.
            return this.also { it.cameraFlashIntensity = value }
        }

        /**
         * Sets the maximum size of camera flashes in the image.
         *
         * @param [value] The maximum size of camera flashes in the image.
         *
         * @return The Request.Builder with the detectCameraFlash threshold set.
         */
        fun cameraFlashMaxArea(value: Double): Builder {
            // The default is 300.0 * 300.0 = 90000.0, the area of a 300 by 300 square.
            return this.also { it.cameraFlashMaxArea = value }
        }

        /**
         * Sets the minimum size of camera flashes in the image.
         *
         * @param [value] The minimum size of camera flashes in the image.
         *
         * @return The Request.Builder with the detectCameraFlash threshold set.
         */
        fun cameraFlashMinArea(value: Double): Builder {
            // The default is 15.0 * 15.0 = 225.0, the area of a 15 by 15 square.
            return this.also { it.cameraFlashMinArea = value }
        }

        /**
         * Sets the flag that says that we should test for camera flash in the image.
         *
         * @param [value] The flag saying that we should test for camera flash in the image.
         *
         * @return The Request.Builder with the camera flash detection flag set.
         */
        fun detectCameraFlash(value: Boolean): Builder {
            return this.also { it.detectCameraFlash = value }
        }

        /**
         * Sets the flag that says that we should test for high intensity blobs in the image.
         *
         * @param [value] The flag saying that we should test for high intensity blobs in the image.
         *
         * @return The Request.Builder with the light blob detection flag set.
         */
        fun detectLightBlobs(value: Boolean): Builder {
            return this.also { it.detectLightBlobs = value }
        }

        /**
         * Sets the frame.
         *
         * @param [value] The frame to scrutinize.
         *
         * @return The Request.Builder with the frame set.
         */
        fun frame(value: Frame): Builder {
            // The frame also supplies the default viewport at build time, unless a viewport was
            // set explicitly.
            return this.also { it.frame = value }
        }

        /**
         * Sets the minimum intensity of light blobs in the image.
         *
         * @param [value] The minimum intensity of light blobs in the image.
         *
         * @return The Request.Builder with the detectLightBlobs threshold set.
         */
        fun lightBlobIntensity(value: Double): Builder {
            return this.also { it.lightBlobIntensity = value }
        }

        /**
         * Sets the maximum size of light blobs in the image.
         *
         * @param [value] The maximum size of light blobs in the image.
         *
         * @return The Request.Builder with the detectLightBlobs threshold set.
         */
        fun lightBlobMaxArea(value: Double): Builder {
            // The default is 500.0 * 500.0 = 250000.0, the area of a 500 by 500 square.
            return this.also { it.lightBlobMaxArea = value }
        }

        /**
         * Sets the minimum size of light blobs in the image.
         *
         * @param [value] The minimum size of light blobs in the image.
         *
         * @return The Request.Builder with the detectLightBlobs threshold set.
         */
        fun lightBlobMinArea(value: Double): Builder {
            // The default is 50.0 * 50.0 = 2500.0, the area of a 50 by 50 square.
            return this.also { it.lightBlobMinArea = value }
        }

        /**
         * Sets the furthest allowed outer boundary. The algorithms will start with this rectangle and shrink it.
         * Has to fully contain [minBoundary].
         *
         * @param [value] The furthest allowed outer boundary.
         *
         * @return The Request.Builder with the max boundary set.
         */
        fun maxBoundary(value: Rectangle): Builder {
            // Containment of minBoundary is left to the caller; build passes both rectangles
            // through unchanged. Defaults to Rectangle.EMPTY.
            return this.also { it.maxBoundary = value }
        }

        /**
         * Sets the closest allowed inner boundary. The algorithms will shrink the outer boundary of [maxBoundary] until this rectangle is reached.
         * Has to be fully contained in [maxBoundary].
         *
         * @param [value] The closest allowed inner boundary.
         *
         * @return The Request.Builder with the min boundary set.
         */
        fun minBoundary(value: Rectangle): Builder {
            // Defaults to Rectangle.EMPTY and, like maxBoundary, is passed through to the Request
            // as given.
            return this.also { it.minBoundary = value }
        }

        /**
         * Sets the flag that says if the frame should be mirrored before it is analyzed.
         * Useful for mirrored frames coming from front-facing cameras.
         *
         * @param [value] Flag saying if the frame should be mirrored.
         *
         * @return The Request.Builder with the mirrored flag set.
         */
        fun mirrored(value: Boolean): Builder {
            // Defaults to false.
            return this.also { it.mirrored = value }
        }

        /**
         * Sets the list of objects to be detected.
         *
         * @param [value] The list of objects to be detected.
         *
         * @return The Request.Builder with the list of object identifiers set.
         */
        fun objectIdentifiers(value: List<String>): Builder {
            // A non-null list, even an empty one, takes precedence over any collection. It is
            // wrapped in a new ObjectIdentifierCollection on each build.
            return this.also { it.objectIdentifiers = value }
        }

        /**
         * Sets the flag that says we should test for out of focus.
         *
         * @param [value] The flag that says we should test for out of focus.
         *
         * @return The Request.Builder with the out of focus detection flag set.
         */
        fun outOfFocusDetectionEnabled(value: Boolean): Builder {
            return this.also { it.outOfFocusDetectionEnabled = value }
        }

        /**
         * Sets the threshold for out of focus.
         *
         * @param [value] The threshold for out of focus.
         *
         * @return The Request.Builder with the detectOutOfFocus threshold set.
         */
        fun outOfFocusThreshold(value: Double): Builder {
            // A Double. Defaults to 600.0.
            return this.also { it.outOfFocusThreshold = value }
        }

        /**
         * Sets the flag that says that we should test for overexposure.
         *
         * @param [value] The flag that says that we should test for overexposure.
         *
         * @return The Request.Builder with the overexposure detection flag set.
         */
        fun overExposureDetectionEnabled(value: Boolean): Builder {
            return this.also { it.overExposureDetectionEnabled = value }
        }

        /**
         * Sets the threshold for overexposure.
         *
         * @param [value] The threshold for overexposure.
         *
         * @return The Request.Builder with the detectOverExposure threshold set.
         */
        fun overExposureThreshold(value: Int): Builder {
            // An Int, unlike the Double focus threshold. Defaults to 230.
            return this.also { it.overExposureThreshold = value }
        }

        /**
         * Sets the flag that says that we should provide rectangle helps.
         *
         * @param [value] The rectangleHelp flag.
         *
         * @return The Request.Builder with the rectangle help flag set.
         */
        fun rectangleHelp(value: Boolean): Builder {
            return this.also { it.rectangleHelp = value }
        }

        /**
         * Sets the rectangle of the reference object.
         *
         * @param [value] The rectangle around the reference object, or null for none.
         *
         * @return The Request.Builder with the reference object set.
         */
        fun referenceObject(value: Rectangle?): Builder {
            // Null is accepted and is stored in the Request as Rectangle.EMPTY.
            return this.also { it.referenceObject = value }
        }

        /**
         * Sets the scale of the ratio between an outer document rectangle and its inner content rectangle.
         *
         * @param [value] The scale of the ratio between an outer document rectangle and it's inner content rectangle.
         *
         * @return The Request.Builder with the scale set.
         */
        fun scale(value: Double): Builder {
            // Defaults to 1.1 and is passed through without range checks.
            return this.also { it.scale = value }
        }

        /**
         * Sets the boundary tightness. This is used by the shadow detection algorithm.
         *
         * @param [value] A string specifying the boundary tightness.
         *
         * @return The Request.Builder with the boundary shadow tightness set.
         */
        fun tightness(value: String): Builder {
            // Any string is accepted here; build passes it through unvalidated. Defaults to
            // "loose".
            return this.also { it.tightness = value }
        }

        /**
         * Sets the underexposure.
         *
         * @param [value] The flag that says that we should test for underexposure.
         *
         * @return The Request.Builder with the underexposure flag set.
         */
        fun underExposureDetectionEnabled(value: Boolean): Builder {
            return this.also { it.underExposureDetectionEnabled = value }
        }

        /**
         * Sets the threshold for underexposure.
         *
         * @param [value] The threshold for underexposure.
         *
         * @return The Request.Builder with the detectUnderExposure threshold set.
         */
        fun underExposureThreshold(value: Int): Builder {
            // An Int. Defaults to 35.
            return this.also { it.underExposureThreshold = value }
        }

        /**
         * Sets the flag that says if the detection algorithm should be a crop detection algorithm. Not implemented for all detection modes.
         *
         * @param [value] The flag that says if the detection algorithm should be a crop detection algorithm.
         *
         * @return The Request.Builder with the flag set.
         */
        fun useCropAlgorithm(value: Boolean): Builder {
            // Defaults to false.
            return this.also { it.useCropAlgorithm = value }
        }

        /**
         * Sets the viewport of the Request.Builder.
         *
         * @param [value] The viewport Rectangle of the camera, describing how much it can see.
         * This is used when calculating the angles represented by the shift Vectors.
         *
         * @return The Request.Builder with the viewport set.
         */
        fun viewport(value: Rectangle): Builder {
            // Once set, the viewport no longer follows the frame's size, and the default focus
            // point is taken from this rectangle instead.
            return this.also { it.viewport = value }
        }

        /**
         * Sets the viewport focus point of the Request.Builder.
         *
         * @param [value] A coordinate within the viewport, from where the shift Vectors should be calculated.
         *
         * @return The Request.Builder with the viewport focus point set.
         */
        fun viewportFocusPoint(value: Vector2?): Builder {
            // Accepts null, which restores the default of half the viewport's size at build time.
            return this.also { it.viewportFocusPoint = value }
        }
    }
}
