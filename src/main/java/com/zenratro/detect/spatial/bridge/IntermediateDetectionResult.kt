package com.zenratro.detect.spatial.bridge

import androidx.annotation.Keep
import com.zenratro.math.geometry.Rectangle

/**
 * Points used by this implementation detection result.
 */
@Keep
class IntermediateDetectionResult {

    /**
     * Positive infinity is the value each exposure and focus reading keeps until the matching put
     * method sets it.
     */
    var underExposureValue: Double = Double.POSITIVE_INFINITY
    var overExposureValue: Double = Double.POSITIVE_INFINITY
    var outOfFocusValue: Double = Double.POSITIVE_INFINITY

    /**
     * These lists belong to this object and are refilled in place by the set methods, so existing
     * references to them see the new contents.
     */
    val candidates: MutableList<Rectangle> = mutableListOf()
    val lightBlobs: MutableList<Rectangle> = mutableListOf()
    val cameraFlashes: MutableList<Rectangle> = mutableListOf()

    /**
     * Parse intermediate set of points to a set of rectangles.
     *
     * @param list List that receives the parsed rectangles.
     * @param results Set of points defining the rectangles that define a set of features.
     */
    private fun parseResult(list: MutableList<Rectangle>, results: IntArray) {
        // Clearing first makes each call replace the previous results instead of appending to
        // them.
        list.clear()
        // Results are read as flat groups of four ints: x, y, width, height. For example, [10, 20,
        // 30, 40, 0, 0, 5, 5] gives two rectangles, and an empty array leaves the list empty.
        for (index in 0..(results.lastIndex) step 4) {
            val x = results[index]
            val y = results[index + 1]
            val width = results[index + 2]
            val height = results[index + 3]
            list.add(
                Rectangle(x, y, width, height)
            )
        }
    }

    /**
     * Sets the underlighting value caught by the analysis.
     *
     * @param value Underlighting value caught by the analysis.
     */
    fun putUnderExposureValue(value: Double) {
        underExposureValue = value
    }

    /**
     * Sets the overlighting value caught by the analysis.
     *
     * @param value Overlighting value caught by the analysis.
     */
    fun putOverExposureValue(value: Double) {
        overExposureValue = value
    }

    /**
     * Sets the out of focus value caught by the analysis.
     *
     * @param value Out of focus value caught by the analysis.
     */
    fun putOutOfFocusValue(value: Double) {
        outOfFocusValue = value
    }

    /**
     * Sets the candidates found during the analysis.
     *
     * @param results Rectangles found during the analysis.
     */
    fun setCandidates(results: IntArray) {
        parseResult(candidates, results)
    }

    /**
     * Sets the light blobs found during the analysis.
     *
     * @param results Light blobs found during the analysis.
     */
    fun setLightBlobs(results: IntArray) {
        parseResult(lightBlobs, results)
    }

    /**
     * Sets the camera flashes found during the analysis.
     *
     * @param results Camera flashes found during the analysis.
     */
    fun setCameraFlashes(results: IntArray) {
        parseResult(cameraFlashes, results)
    }
}
