/*
 * Holds area-change and focus-point distance measures in absolute and relative form, and refuses
 * to construct when any of the four scalar values is not finite; EMPTY supplies an instance whose
 * fields are all zero.
 */
package com.zenratro.detect.spatial

import androidx.annotation.Keep
import com.zenratro.math.geometry.Vector2

@Keep
class GeometricAnalysis(
    val absoluteAreaDelta: Double,
    val absoluteDistanceToFocusPoint1D: Double,
    val absoluteDistanceToFocusPoint2D: Vector2,
    val relativeAreaDelta: Double,
    val relativeDistanceToFocusPoint1D: Double,
    val relativeDistanceToFocusPoint2D: Vector2
) {
    /**
     * Each check throws IllegalArgumentException quoting the rejected value, so relativeAreaDelta
     * = 1.0 / 0.0 fails here; the two Vector2 fields are not checked.
     */
    init {
        require(!(excludedValues.contains(absoluteAreaDelta))) {
            "Invalid value for absoluteAreaDelta: \"$absoluteAreaDelta\""
        }

        require(!(excludedValues.contains(absoluteDistanceToFocusPoint1D))) {
            "Invalid value for absoluteDistanceToFocusPoint1D: \"$absoluteDistanceToFocusPoint1D\""
        }

        require(!(excludedValues.contains(relativeAreaDelta))) {
            "Invalid value for relativeAreaDelta: \"$relativeAreaDelta\""
        }

        require(!(excludedValues.contains(relativeDistanceToFocusPoint1D))) {
            "Invalid value for relativeDistanceToFocusPoint1D: \"$relativeDistanceToFocusPoint1D\""
        }
    }

    companion object {
        /**
         * List.contains compares boxed Doubles with equals, under which NaN equals NaN, so NaN is
         * caught even though NaN == NaN is false.
         */
        private val excludedValues = listOf(Double.NaN, Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY)

        @JvmStatic
        val EMPTY = GeometricAnalysis(
            absoluteAreaDelta = 0.0,
            absoluteDistanceToFocusPoint1D = 0.0,
            absoluteDistanceToFocusPoint2D = Vector2.ZERO,
            relativeAreaDelta = 0.0,
            relativeDistanceToFocusPoint1D = 0.0,
            relativeDistanceToFocusPoint2D = Vector2.ZERO
        )
    }
}
